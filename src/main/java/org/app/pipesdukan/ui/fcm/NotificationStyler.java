/*
 * Fills a Notification.Builder with the shared look and behaviour: the launcher small icon, the
 * accent colour, the title and text, the default notification sound, the tap action, and dismissal
 * on tap. It only sets fields; the caller still builds and posts the notification.
 */
package org.app.pipesdukan.ui.fcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import org.app.pipesdukan.R;

/**
 * NotificationStyler Class: It's a helper class which
 * applies the common look, sound and content intent to a push notification builder.
 */

public class NotificationStyler {

    public static void applyNotificationStyle(Context context,
                                              Notification.Builder builder,
                                              String contentTitle,
                                              String contentText,
                                              PendingIntent pendingIntent) {

        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSmallIcon(R.drawable.ic_launcher);
        // setColor exists only from Lollipop (API 21), so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        }
        builder.setContentTitle(contentTitle);
        // BigTextStyle shows the whole message when the notification is expanded, while
        // setContentText supplies the single collapsed line.
        builder.setStyle(new Notification.BigTextStyle().bigText(contentText));
        builder.setContentText(contentText);
        builder.setAutoCancel(true);
        builder.setSound(uri);
        builder.setContentIntent(pendingIntent);
    }
}
