/*
 * A shared no-op error consumer. signLetter's failure handler passes it when cancelling a created
 * document, so an error from that cleanup is dropped instead of going unhandled.
 */
package app.item.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ignoreError((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void ignoreError(Throwable it) {
    }
}
