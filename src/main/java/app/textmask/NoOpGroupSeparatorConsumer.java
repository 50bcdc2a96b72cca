/*
 * One-argument function that ignores its string and returns Unit; NumberInputFormatter's
 * defaulting constructor uses it as afterTextChangedCallback when none is supplied.
 */
package app.textmask;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NoOpGroupSeparatorConsumer extends Lambda<Unit> implements Function1<String, Unit> {

    public static final NoOpGroupSeparatorConsumer INSTANCE = new NoOpGroupSeparatorConsumer();

    NoOpGroupSeparatorConsumer() {
        super(1);
    }

    public final void consume(String p1) {
    }

    @Override
    public Unit invoke(String p1) {
        consume(p1);
        return Unit.INSTANCE;
    }
}
