/*
 * Zero-argument Kotlin function that ConfirmationDialog uses as its initial close action; invoking
 * it does nothing and returns Unit.
 */
package app.dialog.confirm2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultCloseAction extends Lambda implements Function0 {
    public static final DefaultCloseAction INSTANCE = new DefaultCloseAction();

    DefaultCloseAction() {
        super(0);
    }

    public final void perform() {
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

}
