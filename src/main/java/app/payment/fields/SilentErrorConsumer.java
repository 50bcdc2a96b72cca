/*
 * Rx error callback that receives a Throwable and discards it, returning Unit; KppFieldPresenter
 * uses the single INSTANCE for its Kpp input stream.
 */
package app.payment.fields;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SilentErrorConsumer extends Lambda implements Function1 {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    SilentErrorConsumer() {
        super(1);
    }

    public final void ignoreError(Throwable it) {
    }

    @Override
    public Object invoke(Object p1) {
        ignoreError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
