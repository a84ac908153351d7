// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): the signed-in user, made from
// the claims of the Google ID token it signed in with (sub, name, email, picture).
package com.google.firebase.auth;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private final Uri photoUrl;
    private String displayName;

    FirebaseUser(String uid, String displayName, String email, Uri photoUrl) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    /** Reads the payload (second part) of a JWT such as a Google ID token. */
    static FirebaseUser fromIdToken(String idToken) throws JSONException {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length < 2) {
            throw new IllegalArgumentException("The ID token is not a JWT");
        }
        JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        String picture = claims.optString("picture", null);
        return new FirebaseUser(claims.getString("sub"), claims.optString("name", null),
                claims.optString("email", null), picture != null ? Uri.parse(picture) : null);
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request.displayName != null) {
            displayName = request.displayName;
        }
        return Tasks.forResult(null);
    }
}
