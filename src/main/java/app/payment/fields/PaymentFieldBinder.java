package app.payment.fields;

import app.deps.FeatureDependencies;
import app.transfer.viewmodel.TransferViewModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import qt.Intrinsics;

/**
 * Binds the payment field by applying input filters from its selected account, which may be null.
 * It adds no observers of its own.
 */
public final class PaymentFieldBinder extends BaseFieldController {
    public PaymentFieldBinder(FeatureDependencies modelHolder) {
        super(modelHolder);
        Intrinsics.f(modelHolder, "modelHolder");
    }

    public final void bind(EditFieldView view) {
        Intrinsics.f(view, "view");
        super.applyInputFilters(super.getCharge().getPaymentField().getSelectedAccount(), view.getEditText());
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getPaymentField();
    }
}
