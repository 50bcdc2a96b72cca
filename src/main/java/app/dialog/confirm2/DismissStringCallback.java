/*
 * No-op String callback that TextInputDialog.onDismiss installs as onConfirm, dropping the
 * caller's confirm callback once the dialog is dismissed.
 */
package app.dialog.confirm2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissStringCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public static final DismissStringCallback INSTANCE = new DismissStringCallback();

    DismissStringCallback() {
        super(1);
    }

    public final void accept(String it) {
    }

    @Override
    public Unit invoke(String it) {
        accept(it);
        return Unit.INSTANCE;
    }
}
