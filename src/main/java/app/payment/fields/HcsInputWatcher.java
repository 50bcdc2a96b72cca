/*
 * Runs after each text change in the HCS id field. While the HCS checkbox is checked, it writes
 * details rebuilt by HcsPaymentValidator into the given details model. When the box is unchecked
 * nothing is written, because HcsCheckBoxBinder has already rewritten the details without the tag.
 */
package app.payment.fields;

import android.text.Editable;
import android.widget.CheckBox;

import app.transfer.viewmodel.TransferViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HcsInputWatcher extends Lambda<Unit> implements Function1<Editable, Unit> {
    final CheckBox $hcsPaymentView;
    final TransferViewModel $detailsValue;
    final HcsPaymentValidator validator;

    HcsInputWatcher(CheckBox checkBox, TransferViewModel transferViewModel, HcsPaymentValidator hcsPaymentValidator) {
        super(1);
        this.$hcsPaymentView = checkBox;
        this.$detailsValue = transferViewModel;
        this.validator = hcsPaymentValidator;
    }

    @Override
    public Unit invoke(Editable editable) {
        onTextChanged(editable);
        return Unit.INSTANCE;
    }

    public final void onTextChanged(Editable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Reads the live checkbox state on each change, not the state at bind time.
        if (this.$hcsPaymentView.isChecked()) {
            this.$detailsValue.updateAccountSilently(this.validator.buildHcsDetails());
        }
    }
}
