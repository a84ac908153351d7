package org.app.pipesdukan.ui.fcm;

import java.util.Locale;
import java.util.Random;

/**
 * NotificationIdGenerator Class: This class is called to generate a random
 * push notification id.
 */

public class NotificationIdGenerator {
    /**
     * Returns 0 to 999998. Each call draws independently, so ids can repeat.
     */
    public static int generateNotificationId() {
        /* Pick a random number */
        return Integer.parseInt(String.format(Locale.getDefault(),
                "%06d", new Random().nextInt(999999)));
    }
}
