package push.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

/**
 * Brings the app's notification channels up to date before a message is posted: each channel of
 * NotificationChannel is created, or renamed in the current language.
 */
public final class ClientInfo {
    private ClientInfo() {
    }

    public static final void update(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (NotificationChannel channel : NotificationChannel.values()) {
            manager.createNotificationChannel(new android.app.NotificationChannel(channel.getId(), context.getString(channel.getNameResId()), NotificationManager.IMPORTANCE_HIGH));
        }
    }
}
