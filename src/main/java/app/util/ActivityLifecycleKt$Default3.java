/*
 * A function object that ignores its Activity after a non-null check. Its INSTANCE is used as the
 * onActivityResumed callback when mask bit 4 is set; a non-Activity argument to the Object
 * overload throws ClassCastException.
 */
package app.util;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivityLifecycleKt$Default3 extends Lambda implements Function1 {
    public static final ActivityLifecycleKt$Default3 INSTANCE = new ActivityLifecycleKt$Default3();

    ActivityLifecycleKt$Default3() {
        super(1);
    }

    public final void invoke(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "it");
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Activity) obj);
        return Unit.INSTANCE;
    }
}
