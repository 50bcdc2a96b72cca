package modules;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives a screen's components the activity they belong to (for routing and dialogs).
 */
public final class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final Activity getActivity() {
        return this.activity;
    }
}
