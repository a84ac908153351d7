/*
 * Logs a Firebase Analytics event named by the caller, with the user's id and name attached as the
 * user_id and user_name parameters.
 */
package org.app.pipesdukan.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsHelper {
    companion object{
        fun logUserEvent(firebaseAnalytics : FirebaseAnalytics, event : String, userId : String, userName : String) {
            val bundle = Bundle()
            bundle.putString("user_id", userId)
            bundle.putString("user_name", userName)
            firebaseAnalytics.logEvent(event, bundle)
        }
    }
}
