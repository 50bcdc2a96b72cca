/*
 * No-op action that TextInputDialog.onDismiss installs as onCancel, dropping the caller's cancel
 * callback once the dialog is dismissed.
 */
package app.dialog.confirm2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissVoidAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DismissVoidAction INSTANCE = new DismissVoidAction();

    DismissVoidAction() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }
}
