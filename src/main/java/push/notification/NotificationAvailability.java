package push.notification;

import android.content.Context;

/**
 * Whether a push of a channel may be shown: see NotificationChannelChecker.
 */
public final class NotificationAvailability {
    public static final NotificationAvailability INSTANCE = new NotificationAvailability();

    private NotificationAvailability() {
    }

    public final boolean isChannelEnabled(Context context, NotificationChannel channel) {
        return NotificationChannelChecker.isEnabled(context, channel);
    }
}
