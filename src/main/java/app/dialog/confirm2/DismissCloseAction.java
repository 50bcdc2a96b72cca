/*
 * Zero-argument no-op function that ConfirmationDialog installs as its close action in onDismiss;
 * invoke runs the empty perform and returns Unit.
 */
package app.dialog.confirm2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DismissCloseAction extends Lambda implements Function0 {
    public static final DismissCloseAction INSTANCE = new DismissCloseAction();

    DismissCloseAction() {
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
