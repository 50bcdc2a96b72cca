/*
 * Validates the transfer account field and binds its input filters, using the charge's transfer
 * view model as the field model. isValid may set an empty-account error message on that model
 * before returning the base check. bindEditField applies input filters for the selected account to
 * the field's EditText.
 */
package app.payment.fields;

import app.model.client.PaymentType2;

import android.content.Context;

import app.deps.FeatureDependencies;

import app.transfer.viewmodel.TransferViewModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import nj.TransferType;

import app.resources.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class SbpQrFieldPresenter extends FieldPresenter {

    private final Context context;

    public SbpQrFieldPresenter(FeatureDependencies modelHolder, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getTransferViewModel();
    }

    @Override
    public boolean isValid() {
        // The message is set only when all three hold: the kind is SBP_QR, the payment type value
        // differs from DISPOSABLE's, and the account text is empty. For example, a DISPOSABLE
        // payment with empty text gets no message here. Either way the returned result comes from
        // super.isValid.
        if (getPaymentKind() == TransferType.SBP_QR &&
                !Intrinsics.areEqual(getCharge().getPaymentFields().getPaymentTypeValue(), PaymentType2.DISPOSABLE.getValue()) &&
                getCharge().getTransferViewModel().getAccountText().length() == 0) {
            TransferViewModel viewModel = getCharge().getTransferViewModel();
            String string = context.getString(ResourceIds.error_empty_account);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            viewModel.setMessage(string);
        }
        return super.isValid();
    }

    public final void bindEditField(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputFilters(getCharge().getTransferViewModel().getSelectedAccount(), view.getEditText());
    }
}
