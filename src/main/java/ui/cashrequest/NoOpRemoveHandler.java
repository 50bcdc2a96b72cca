/*
 * Shared one-argument handler that takes a row position and ignores it; the adapter's
 * onRemoveClick starts with it, so clicks do nothing until it is replaced.
 */
package ui.cashrequest;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class NoOpRemoveHandler extends Lambda implements Function1 {
    public static final NoOpRemoveHandler INSTANCE = new NoOpRemoveHandler();

    NoOpRemoveHandler() {
        super(1);
    }

    public final void onRemove(int position) {
    }

    @Override
    public Object invoke(Object p1) {
        onRemove(((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
