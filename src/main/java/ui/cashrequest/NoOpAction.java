/*
 * Shared zero-argument function that does nothing; the adapter installs it as the destination
 * field's placeholder action listener.
 */
package ui.cashrequest;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void a() {
    }

    @Override
    public Object invoke() {
        a();
        return Unit.INSTANCE;
    }
}
