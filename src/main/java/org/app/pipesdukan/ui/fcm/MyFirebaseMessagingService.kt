/*
 * Receives Firebase Cloud Messaging events: a new registration token is only logged, and an
 * incoming message becomes a local notification through NotificationPresenter.showNotification.
 */
package org.app.pipesdukan.ui.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.app.pipesdukan.ui.fcm.NotificationPresenter.showNotification
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("fcmToken=>$token")
        Timber.d("fcmToken=>$token")
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // A data payload takes priority when it has any entries; both its title and body must be
        // non-empty, and the notification payload is then not consulted.
        if (remoteMessage.data.isNotEmpty()) {
            val title = remoteMessage.data["title"]
            val body = remoteMessage.data["body"]

            if (!title.isNullOrEmpty() && !body.isNullOrEmpty())
                showNotification(this, title, body)
        } else if (remoteMessage.notification != null) {
            val title=remoteMessage.notification?.title
            val body=remoteMessage.notification?.body
            if(title!=null&&body!=null)
                showNotification(this, title, body)
        }
    }


}
