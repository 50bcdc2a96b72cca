package app.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the user allowed the app to post notifications at all; without that no notification
 * setting can take effect.
 */
public final class AuthChecker {

    private AuthChecker() {
    }

    public static final boolean isAuthorized(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
