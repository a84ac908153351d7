/*
 * Builds and posts one push notification that opens SplashActivity, passing the title and message
 * as extras. A random id from NotificationIdGenerator is used both as the notification id and as
 * the PendingIntent request code. NotificationStyler then fills in the builder, and
 * NotificationChannelHelper makes sure the channel named in the builder exists before notify is
 * called.
 */
package org.app.pipesdukan.ui.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.app.pipesdukan.R;
import org.app.pipesdukan.ui.main.splash.SplashActivity;

/**
 * NotificationPresenter Class: It's a helper class which
 * builds and shows a push notification that opens the splash screen.
 */

public class NotificationPresenter {

    public static void showNotification(final Context context,
                                  final String title,
                                  final String message) {
        try {
            final NotificationManager notificationManager;
            final Notification.Builder builder;

            // Reusing this id as the PendingIntent request code keeps each notification's intent
            // distinct, because PendingIntent matching ignores extras; without it a new
            // notification could carry an older one's title and message.
            int notificationId = NotificationIdGenerator.generateNotificationId();
            final Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("message", message);
            // NEW_TASK is required when starting an activity from a non-activity context, and
            // CLEAR_TASK drops the existing task so the app opens fresh at the splash screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            final PendingIntent notificationPendingIntent = PendingIntent.getActivity(
                    context,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT
            );

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(context, context.
                        getString(R.string.default_notification_channel_id));
            } else {
                builder = new Notification.Builder(context);
            }

            NotificationStyler.applyNotificationStyle(context, builder, title, message,
                    notificationPendingIntent);

            notificationManager = (NotificationManager) context.getSystemService(
                    Context.NOTIFICATION_SERVICE);

            NotificationChannelHelper.createChannel(
                    context.getString(R.string.default_notification_channel_name),
                    context.getString(R.string.default_notification_channel_id),
                    notificationManager
            );

            if (notificationManager != null) {
                final Notification notification = builder.build();
                notificationManager.notify(notificationId, notification);
            }

        } catch (Exception e) {
            // Any failure is only logged, so the caller never sees an exception and the
            // notification is simply not shown.
            e.printStackTrace();
        }
    }
}
