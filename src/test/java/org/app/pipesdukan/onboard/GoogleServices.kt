package org.app.pipesdukan.onboard

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.util.Base64
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/*
 * What Google's services would hand this device, for tests (no Play services under Robolectric):
 * the FCM token of the install, the fused last location (Robolectric's LocationManager fix), the
 * geocoder's address for it, and the result Google sign-in returns to the activity.
 */

/** Firebase Instance ID: this install's FCM token. */
@Implements(FirebaseInstanceId::class)
class DeviceFcmToken {
    companion object {
        const val TOKEN = "fcm-token-of-this-install"

        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseInstanceId = Shadow.newInstanceOf(FirebaseInstanceId::class.java)
    }

    @Implementation
    fun getInstanceId(): Task<InstanceIdResult> = Tasks.forResult(object : InstanceIdResult {
        override fun getId() = "install-id"
        override fun getToken() = TOKEN
    })
}

/** The fused location provider (play-services-location's client class): the GPS fix Robolectric's LocationManager holds. */
@Implements(className = "com.google.android.gms.internal.location.zzbp")
class DeviceLastLocation {
    @Implementation
    fun getLastLocation(): Task<Location> {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
    }
}

/** The geocoder: every fix lies in Connaught Place, New Delhi. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.ENGLISH).apply {
            setAddressLine(0, "Connaught Place, New Delhi, Delhi 110001, India")
            locality = "New Delhi"
            subAdminArea = "Central Delhi"
            adminArea = "Delhi"
            countryName = "India"
            postalCode = "110001"
            this.latitude = latitude
            this.longitude = longitude
        })
}

/** The shadows above and the packages Robolectric must instrument for them. */
const val FIREBASE_IID = "com.google.firebase.iid"
const val PLAY_LOCATION = "com.google.android.gms.internal.location"

/**
 * The Intent Google sign-in returns to onActivityResult: the signed-in account (in play-services-auth's
 * JSON form) whose ID token is a JWT carrying the Google profile.
 */
fun googleSignInResult(email: String, name: String?, picture: String): Intent {
    val claims = JSONObject().put("sub", "g-" + email.hashCode()).put("email", email).put("picture", picture)
    if (name != null) claims.put("name", name)
    val jwt = "e30." + Base64.encodeToString(claims.toString().toByteArray(),
        Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) + ".c2ln"
    val account = JSONObject().put("id", claims.getString("sub")).put("tokenId", jwt).put("email", email)
        .put("photoUrl", picture).put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString())
        .put("obfuscatedIdentifier", claims.getString("sub")).put("grantedScopes", JSONArray())
    if (name != null) account.put("displayName", name)
    return Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(account.toString()))
}
