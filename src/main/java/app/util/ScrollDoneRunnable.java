/*
 * Calls the given callback when run; ScrollCheckRunnable posts it when the target item needs no
 * scroll.
 */
package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollDoneRunnable implements Runnable {
    final Function0<Unit> callback;

    public ScrollDoneRunnable(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.invoke();
    }
}
