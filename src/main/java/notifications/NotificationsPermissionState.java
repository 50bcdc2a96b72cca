package notifications;

import android.content.pm.PackageManager;
import android.app.Activity;
import android.os.Build;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the app may post notifications: Granted; Denied when they are off and cannot be asked
 * for (before Android 13 there is no runtime permission); or Requested when the permission can be
 * asked for, isAllowed telling whether the system still shows the request after a refusal.
 */
public abstract class NotificationsPermissionState {
    public static final Companion Companion = new Companion(null);
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    private NotificationsPermissionState() {
    }

    public static final class Granted extends NotificationsPermissionState {
        public static final Granted INSTANCE = new Granted();

        private Granted() {
        }
    }

    public static final class Denied extends NotificationsPermissionState {
        public static final Denied INSTANCE = new Denied();

        private Denied() {
        }
    }

    public static final class Requested extends NotificationsPermissionState {
        private final boolean isAllowed;

        public Requested(boolean isAllowed) {
            this.isAllowed = isAllowed;
        }

        public final boolean isAllowed() {
            return this.isAllowed;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The state for the given screen, read from the system now. */
        public final NotificationsPermissionState of(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                return NotificationManagerCompat.from(activity).areNotificationsEnabled() ? Granted.INSTANCE : Denied.INSTANCE;
            }
            if (ContextCompat.checkSelfPermission(activity, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                return Granted.INSTANCE;
            }
            return new Requested(activity.shouldShowRequestPermissionRationale(POST_NOTIFICATIONS));
        }
    }
}
