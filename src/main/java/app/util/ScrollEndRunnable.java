/*
 * Calls the given callback when run; ScrollToPositionRunnable posts it after scrolling by offset
 * near the list's end.
 */
package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollEndRunnable implements Runnable {
    final Function0<Unit> callback;

    public ScrollEndRunnable(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.invoke();
    }
}
