// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): a credential; here only
// the Google one GoogleAuthProvider makes.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    final String idToken;
    final String accessToken;

    AuthCredential(String provider, String idToken, String accessToken) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    public String getProvider() {
        return provider;
    }
}
