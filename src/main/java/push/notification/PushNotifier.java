package push.notification;

import android.content.Context;

/**
 * Shows a bank push message (its title and text) as a notification of the channel.
 */
public final class PushNotifier {
    public static final PushNotifier INSTANCE = new PushNotifier();

    private PushNotifier() {
    }

    public final void show(Context context, String title, String text, NotificationChannel channel) {
        NotificationSender.INSTANCE.send(context, text, title, channel);
    }
}
