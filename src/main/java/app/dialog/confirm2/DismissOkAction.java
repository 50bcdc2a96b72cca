/*
 * Zero-argument no-op function that ConfirmationDialog installs as its OK action in onDismiss;
 * invoke runs the empty perform and returns Unit.
 */
package app.dialog.confirm2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DismissOkAction extends Lambda implements Function0 {
    public static final DismissOkAction INSTANCE = new DismissOkAction();

    DismissOkAction() {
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
