package app.util;

import android.app.Application;

import kotlin.jvm.functions.Function1;

/**
 * The name App registers its activity callbacks by: ActivityLifecycleKt's default-argument bridge.
 * Each set bit of mask leaves the matching callback (created, started, resumed, paused, stopped,
 * save state, destroyed) at its no-op default.
 */
public final class ActivityCallbacks {
    private ActivityCallbacks() {
    }

    public static void register(Application application, Function1 onActivityCreated, Function1 onActivityStarted,
                                Function1 onActivityResumed, Function1 onActivityPaused, Function1 onActivityStopped,
                                Function1 onActivitySaveInstanceState, Function1 onActivityDestroyed, int mask, Object marker) {
        ActivityLifecycleKt.registerActivityCallbacksWithDefaults(application, onActivityCreated, onActivityStarted,
                onActivityResumed, onActivityPaused, onActivityStopped, onActivitySaveInstanceState, onActivityDestroyed,
                mask, marker);
    }
}
