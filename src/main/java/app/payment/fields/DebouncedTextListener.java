/*
 * Reloads the accounts for each field-model value, except that one value is skipped while the
 * shared skip flag is set. AccountSelectionBinder.watchAccountInput sets the flag when the account
 * text starts blank and passes in the same BooleanRef, so clearing it here also clears it for the
 * binder.
 */
package app.payment.fields;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class DebouncedTextListener extends Lambda<Unit> implements Function1<String, Unit> {
    final AccountSelectionBinder binder;
    final EditFieldView $view;
    final Ref.BooleanRef $skipNext;

    DebouncedTextListener(Ref.BooleanRef booleanRef, AccountSelectionBinder accountSelectionBinder, EditFieldView editFieldView) {
        super(1);
        this.$skipNext = booleanRef;
        this.binder = accountSelectionBinder;
        this.$view = editFieldView;
    }

    @Override
    public Unit invoke(String str) {
        onValueChanged(str);
        return Unit.INSTANCE;
    }

    public final void onValueChanged(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (!this.$skipNext.element) {
            AccountSelectionBinder.reloadAccounts(this.binder, this.$view);
            return;
        }
        // Skipping resets the flag, so at most one value is ever dropped.
        this.$skipNext.element = false;
    }
}
