/*
 * Registers one ActivityLifecycleCallbacks object on an Application that forwards seven lifecycle
 * events to Kotlin function values. Only the Activity is passed on; every Bundle is dropped. The
 * application and all seven functions are checked non-null before registering, so a missing one
 * fails at this call rather than at the first event. registerActivityCallbacksWithDefaults serves
 * Kotlin callers that leave arguments out. It fills each left-out slot with one of the
 * ActivityLifecycleKt$Default1 to $Default7 objects, which only check their argument.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleKt {
    public static final void registerActivityCallbacks(Application application,
            Function1<? super Activity, Unit> onActivityCreated,
            Function1<? super Activity, Unit> onActivityStarted,
            Function1<? super Activity, Unit> onActivityResumed,
            Function1<? super Activity, Unit> onActivityPaused,
            Function1<? super Activity, Unit> onActivityStopped,
            Function1<? super Activity, Unit> onActivitySaveInstanceState,
            Function1<? super Activity, Unit> onActivityDestroyed) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        Intrinsics.checkNotNullParameter(onActivityCreated, "onActivityCreated");
        Intrinsics.checkNotNullParameter(onActivityStarted, "onActivityStarted");
        Intrinsics.checkNotNullParameter(onActivityResumed, "onActivityResumed");
        Intrinsics.checkNotNullParameter(onActivityPaused, "onActivityPaused");
        Intrinsics.checkNotNullParameter(onActivityStopped, "onActivityStopped");
        Intrinsics.checkNotNullParameter(onActivitySaveInstanceState, "onActivitySaveInstanceState");
        Intrinsics.checkNotNullParameter(onActivityDestroyed, "onActivityDestroyed");
        // Each handler below has the same shape: check the activity, then invoke its function. An
        // exception thrown by the function propagates out of the platform callback.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // The saved-state Bundle is null when an activity is first created, and it is
                // neither checked nor forwarded.
                Intrinsics.checkNotNullParameter(activity, "activity");
                onActivityCreated.invoke(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                onActivityStarted.invoke(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                onActivityResumed.invoke(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                onActivityPaused.invoke(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                onActivityStopped.invoke(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                // outState is checked but not passed on, so the function cannot store anything in
                // it.
                Intrinsics.checkNotNullParameter(outState, "outState");
                onActivitySaveInstanceState.invoke(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                onActivityDestroyed.invoke(activity);
            }
        });
    }

    // Each set bit of mask replaces the matching callback with a no-op
    public static void registerActivityCallbacksWithDefaults(Application application, Function1 onActivityCreated, Function1 onActivityStarted, Function1 onActivityResumed, Function1 onActivityPaused, Function1 onActivityStopped, Function1 onActivitySaveInstanceState, Function1 onActivityDestroyed, int mask, Object obj) {
        // Bits follow parameter order: 1 created, 2 started, 4 resumed, 8 paused, 16 stopped, 32
        // save-instance-state, 64 destroyed. A mask of 50 (2+16+32) keeps the created, resumed,
        // paused and destroyed functions and uses no-ops for the other three. With a bit set, the
        // passed function is ignored even when it is not null.
        registerActivityCallbacks(application, (mask & 1) != 0 ? ActivityLifecycleKt$Default1.INSTANCE : onActivityCreated, (mask & 2) != 0 ? ActivityLifecycleKt$Default2.INSTANCE : onActivityStarted, (mask & 4) != 0 ? ActivityLifecycleKt$Default3.INSTANCE : onActivityResumed, (mask & 8) != 0 ? ActivityLifecycleKt$Default4.INSTANCE : onActivityPaused, (mask & 16) != 0 ? ActivityLifecycleKt$Default5.INSTANCE : onActivityStopped, (mask & 32) != 0 ? ActivityLifecycleKt$Default6.INSTANCE : onActivitySaveInstanceState, (mask & 64) != 0 ? ActivityLifecycleKt$Default7.INSTANCE : onActivityDestroyed);
    }
}
