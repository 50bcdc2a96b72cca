package version;

import android.os.Build;

/**
 * Whether the system still lets the app open a screen from the background (before Android 10): a
 * confirmation request then opens its screen at once instead of only posting a notification.
 */
public final class VersionChecker {
    private VersionChecker() {
    }

    public static final boolean isTargetVersion() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }
}
