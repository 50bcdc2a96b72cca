package app.textmask;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default valueListener. Apart from the Intrinsics.checkNotNullParameter call, nothing is done with the value.
 */
final class NoOpStringConsumer extends Lambda<Unit> implements Function1<String, Unit> {

    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

    NoOpStringConsumer() {
        super(1);
    }

    public final void consume(String p1) {
        Intrinsics.checkNotNullParameter(p1, "it");
    }

    @Override
    public Unit invoke(String p1) {
        consume(p1);
        return Unit.INSTANCE;
    }
}
