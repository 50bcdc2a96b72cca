package app.common;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs a block on the main thread after a delay in milliseconds (none by default).
 */
public final class MainThreadPoster {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadPoster() {
    }

    public static final void postDelayed(long delayMillis, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        HANDLER.postDelayed(block::invoke, delayMillis);
    }

    public static final void post(long delayMillis, Function0<Unit> block) {
        postDelayed(delayMillis, block);
    }

    /**
     * Bit 1 of mask posts without delay.
     */
    public static /* synthetic */ void postDelayed(long delayMillis, Function0 block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            delayMillis = 0L;
        }
        postDelayed(delayMillis, (Function0<Unit>) block);
    }

    public static /* synthetic */ void post$default(long delayMillis, Function0 block, int mask, Object marker) {
        postDelayed(delayMillis, block, mask, marker);
    }
}
