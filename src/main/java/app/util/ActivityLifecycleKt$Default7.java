/*
 * A one-argument function that does nothing but check its Activity for null. The single INSTANCE
 * is taken for onActivityDestroyed when mask bit 64 is set; the Object overload casts its argument
 * and returns Unit.
 */
package app.util;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivityLifecycleKt$Default7 extends Lambda implements Function1 {
    public static final ActivityLifecycleKt$Default7 INSTANCE = new ActivityLifecycleKt$Default7();

    ActivityLifecycleKt$Default7() {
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
