package app.util;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the screen security of the current activity when the user changes the setting.
 */
public final class SecureScreenHelper {

    private SecureScreenHelper() {
    }

    public static final void setSecureScreen(Activity activity, boolean secure) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        platform.DpConverter.INSTANCE.apply(activity, secure);
    }
}
