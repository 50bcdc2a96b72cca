package app.payment.fields;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.deps.FeatureDependencies;
import app.model.client.SystemProperties;
import app.payment.form.ValueObservableKt;
import app.payment.form.ViewUtilsKt;
import app.transfer.viewmodel.TransferViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The counter payment checkbox of a payment's additional services. It is shown only when
 * DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE is "true"; its state is the COUNTER_PAYMENT flag ("1"
 * or "0"), which the use-credit checkbox follows.
 */
public final class CounterPaymentCheckBoxField extends FieldPresenter {
    private final SystemProperties systemProperties;

    public CounterPaymentCheckBoxField(FeatureDependencies modelHolder, SystemProperties systemProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getCounterPayment();
    }

    public final void bind(CheckBox view) {
        Intrinsics.checkNotNullParameter(view, "view");
        boolean isEnabled = Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"));
        ViewUtilsKt.setVisibleIf(view, isEnabled);
        // The saved state is shown before the listener is attached, so it writes nothing back.
        view.setChecked(ValueObservableKt.isOneValue(getCharge().getCounterPayment()));
        if (isEnabled) {
            view.setOnCheckedChangeListener((buttonView, isChecked) -> onToggle(this, buttonView, isChecked));
        }
    }

    private static void onToggle(CounterPaymentCheckBoxField field, CompoundButton buttonView, boolean isChecked) {
        field.getCharge().getCounterPayment().setAccountNumber(isChecked ? "1" : "0");
    }
}
