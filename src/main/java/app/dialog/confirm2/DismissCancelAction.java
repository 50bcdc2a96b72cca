/*
 * Zero-argument no-op function that ConfirmationDialog installs as its cancel action in onDismiss;
 * invoke runs the empty perform and returns Unit.
 */
package app.dialog.confirm2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DismissCancelAction extends Lambda implements Function0 {
    public static final DismissCancelAction INSTANCE = new DismissCancelAction();

    DismissCancelAction() {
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
