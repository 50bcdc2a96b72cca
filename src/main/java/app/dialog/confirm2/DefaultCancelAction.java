/*
 * Zero-argument Kotlin function that ConfirmationDialog uses as its initial cancel action;
 * invoking it does nothing and returns Unit.
 */
package app.dialog.confirm2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultCancelAction extends Lambda implements Function0 {
    public static final DefaultCancelAction INSTANCE = new DefaultCancelAction();

    DefaultCancelAction() {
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
