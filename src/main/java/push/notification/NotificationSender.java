package push.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import com.melrinia.mobile.presentation.feature.notification.std.common.OpenApplicationActivity;
import app.resources.ColorIds;
import app.resources.DrawableIds;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posts a message as a notification of the given channel; tapping it opens the app at the channel's
 * screen. Each message
 * gets its own notification. Nothing is posted while the channel is off.
 */
public final class NotificationSender {
    public static final NotificationSender INSTANCE = new NotificationSender();
    private final AtomicInteger nextId = new AtomicInteger(1);

    private NotificationSender() {
    }

    public final void send(Context context, String message, String title, NotificationChannel channel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(channel, "channel");
        if (!NotificationChannelChecker.isEnabled(context, channel)) {
            return;
        }
        ClientInfo.update(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel.getId())
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setSmallIcon(DrawableIds.notificationIcon)
                .setColor(ContextCompat.getColor(context, ColorIds.notificationColor))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        // The tap opens the app at the channel's screen (OpenApplicationActivity routes by it).
        Intent launch = new Intent(context, OpenApplicationActivity.class).putExtra("EXTRA_KEY_CHANNEL_TYPE", channel.toString());
        builder.setContentIntent(PendingIntent.getActivity(context, channel.ordinal(), launch, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationManagerCompat.from(context).notify(this.nextId.getAndIncrement(), builder.build());
    }
}
