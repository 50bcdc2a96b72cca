/*
 * A one-argument no-op that AddChannelDialog installs as onConfirm in onDismiss. invoke casts the
 * argument to String and returns Unit. A null argument still fails the null check in consume
 * rather than being silently ignored.
 */
package addchannel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyDismissStringConsumer extends Lambda implements Function1 {
    public static final EmptyDismissStringConsumer INSTANCE = new EmptyDismissStringConsumer();

    EmptyDismissStringConsumer() {
        super(1);
    }

    public final void consume(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        consume((String) p1);
        return Unit.INSTANCE;
    }
}
