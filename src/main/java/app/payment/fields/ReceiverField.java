/*
 * Manages the receiver field of a charge. Validation passes outright when the receiver is
 * optional. bindView sets the view's formatter and registers a listener on the receiver account.
 * On each account change, the listener resets the receiver's swap state from the payment flag and
 * clears the receiver text, so a new account always starts with an empty receiver.
 */
package app.payment.fields;

import app.deps.FeatureDependencies;
import app.payment.form.PaymentFlagKt;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.StringCompanionObject;

public final class ReceiverField extends FieldPresenter {

    public ReceiverField(@NotNull FeatureDependencies featureDependencies) {
        super(featureDependencies);
    }

    @Override
    @NotNull
    protected TransferViewModel getFieldModel() {
        return getCharge().getReceiver();
    }

    @Override
    public boolean isValid() {
        // The base check runs only for a required receiver.
        return getCharge().getReceiver().isOptional() || super.isValid();
    }

    public final void bindView(@NotNull EditFieldView view) {
        // The formatter is taken from the KPP field's selected account, not from the receiver's
        // own model.
        view.setTextFormatter(getCharge().getKpp().getSelectedAccount());
        getCharge().getReceiverAccount().addAccountListener(new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((String) obj, ((Boolean) obj2).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull String value, boolean flag) {
                // The listener's value and flag are not read; any account change triggers both
                // steps.
                ReceiverField.this.getCharge().getReceiver().setSwapEnabled(PaymentFlagKt.isEnabledFlag(ReceiverField.this.getCharge()));
                ReceiverField.this.getCharge().getReceiver().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
            }
        });
    }
}
