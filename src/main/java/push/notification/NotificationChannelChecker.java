package push.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import androidx.core.app.NotificationManagerCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tells whether the app's messages of a channel reach the client: notifications are on for the
 * app and the channel is not turned off (a channel not created yet counts as on).
 */
public final class NotificationChannelChecker {
    private NotificationChannelChecker() {
    }

    public static final boolean isEnabled(Context context, NotificationChannel channel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channel, "channel");
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.NotificationChannel systemChannel = manager.getNotificationChannel(channel.getId());
        return systemChannel == null || systemChannel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }
}
