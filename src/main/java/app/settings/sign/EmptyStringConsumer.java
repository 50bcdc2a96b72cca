/*
 * Shared value-change handler that accepts a non-null string and discards it, so edits reach no
 * state; the dropdown field's text comes from the selected password request type instead.
 */
package app.settings.sign;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyStringConsumer extends Lambda implements Function1 {
    public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer();

    EmptyStringConsumer() {
        super(1);
    }

    public final void consume(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        consume((String) value);
        return Unit.INSTANCE;
    }
}
