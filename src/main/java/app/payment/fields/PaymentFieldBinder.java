/*
 * Binds the payment account edit view. bind applies input filters from the payment field's
 * selected account config to the view's EditText. getFieldModel points the shared FieldPresenter
 * behaviour at the payment field model.
 */
package app.payment.fields;

import app.deps.FeatureDependencies;
import app.transfer.viewmodel.TransferViewModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentFieldBinder extends FieldPresenter {
    public PaymentFieldBinder(FeatureDependencies modelHolder) {
        super(modelHolder);
        // This check runs only after super(modelHolder) has already received the argument.
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.applyInputFilters(super.getCharge().getPaymentField().getSelectedAccount(), view.getEditText());
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getPaymentField();
    }
}
