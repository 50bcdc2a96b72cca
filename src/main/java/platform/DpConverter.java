package platform;

import android.app.Activity;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the app's screen security to an activity's window: a secure screen can't be captured and
 * is hidden in the recent apps.
 */
public final class DpConverter {
    public static final DpConverter INSTANCE = new DpConverter();

    private DpConverter() {
    }

    public final void apply(Activity activity, boolean secure) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (secure) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
