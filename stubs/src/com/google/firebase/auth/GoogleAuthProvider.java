// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): makes the credential for
// a Google sign-in from its ID token.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID, idToken, accessToken);
    }
}
