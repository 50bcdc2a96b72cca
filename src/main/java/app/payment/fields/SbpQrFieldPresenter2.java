/*
 * Presents the Sbp QR field and adds required-field checks on top of the base validation, chosen
 * by payment kind and payment type value. For SBP_QR the field must be non-empty unless the type
 * is the changeable one. For SBP_B2B_QR_CODE_REG it must be non-empty when the type is one-time.
 * Any other kind uses the base check alone, and binding applies the field config's input filters
 * to the view's text box.
 */
package app.payment.fields;

import android.content.Context;

import app.deps.FeatureDependencies;
import app.model.client.PaymentLinkType;
import app.model.client.SbpQrType;
import app.resources.ResourceIds;
import nj.TransferType;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class SbpQrFieldPresenter2 extends FieldPresenter {
    /**
     * Used only to resolve the empty-field error string.
     */
    private final Context context;


    public SbpQrFieldPresenter2(FeatureDependencies modelHolder, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getModel().getSbpQrField();
    }

    @Override
    public boolean isValid() {
        TransferType typeId = getPaymentKind();
        // Switching on the enum requires getPaymentKind to return non-null, or a
        // NullPointerException is thrown.
        switch (typeId) {
            case SBP_QR:
                if (!Intrinsics.areEqual(this.getModel().getPaymentType().getValue(), SbpQrType.CHANGEABLE.getValue())) {
                    if (this.getModel().getSbpQrField().getValue().length() > 0) {
                        // The message is cleared before base validation so an earlier empty-field
                        // error does not linger; the base result decides the outcome.
                        this.getModel().getSbpQrField().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                        return super.isValid();
                    }
                    // Example: a non-changeable type with value "" sets the error and returns
                    // false without running the base check.
                    this.getModel().getSbpQrField().setMessage(this.context.getString(ResourceIds.emptyFieldError));
                    return false;
                }
                return super.isValid();

            case SBP_B2B_QR_CODE_REG:
                // Example: a one-time type with "" returns false; any other type with "" falls
                // through to the base check.
                if (Intrinsics.areEqual(this.getModel().getPaymentType().getValue(), PaymentLinkType.ONE_TIME.getValue()) && this.getModel().getSbpQrField().getValue().length() == 0) {
                    this.getModel().getSbpQrField().setMessage(this.context.getString(ResourceIds.emptyFieldError));
                    return false;
                }
                return super.isValid();
            default:
                return super.isValid();
        }
    }


    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");

        applyInputFilters(getModel().getSbpQrField().getFieldConfig(), view.getEditText());
    }
}
