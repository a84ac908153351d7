/*
 * Registers the app's push notification channel on Android 8.0 (O) and later. createChannel builds
 * a high-importance channel from the given id and name, lets configureChannel turn on a green
 * light, a badge and full lock-screen visibility, then hands the channel to the
 * NotificationManager.
 */
package org.app.pipesdukan.ui.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;

/**
 * NotificationChannelHelper Class: It's a helper class which
 * creates and configures the notification channel used for push notifications.
 */

public class NotificationChannelHelper {

    private static void configureChannel(NotificationChannel channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        }
    }

    public static void createChannel(String channelName, String channelId,
                                     NotificationManager notificationManager) {
        // Below Android O channels don't exist, so on those versions the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId, channelName, importance);
            configureChannel(notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
