/*
 * Presents the service-name field, which mirrors the counterparty-name field. Validation fails
 * when this field is empty while a counterparty name is filled. In that case the fill-empty-fields
 * resource message goes into the field model. Otherwise the message is cleared and
 * FieldPresenter.isValid decides. bind and saveServiceName only apply the selected entry's input
 * filters to the edit text, and reset empties this field's text and message.
 */
package app.payment.fields;

import android.content.Context;

import app.deps.FeatureDependencies;
import app.resources.ResourceIds;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ServiceNamePresenter extends FieldPresenter {

    /**
     * Used only to read the fill-empty-fields string.
     */
    private final Context context;

    public ServiceNamePresenter(FeatureDependencies modelHolder, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getModel().getServiceNameModel();
    }

    @Override
    public boolean isValid() {
        // With service "" and counterparty "Ivanov Shop", this returns false and shows the
        // message. With both empty, the base check decides.
        if ((getFieldModel().getAccountText().length() == 0) && getModel().getCounterpartyNameModel().getAccountText().length() > 0) {
            TransferViewModel asAccount = getFieldModel();
            String string = this.context.getString(ResourceIds.fill_empty_fields);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            asAccount.setMessage(string);
            return false;
        }
        // Clearing before the base check removes a pairing message left from an earlier failed
        // check.
        getFieldModel().setMessage(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
        return super.isValid();
    }

    public final void saveServiceName(EditFieldView serviceNameView) {
        Intrinsics.checkNotNullParameter(serviceNameView, "serviceNameView");
        applyInputFilters(getModel().getServiceNameModel().getSelectedAccount(), serviceNameView.getEditText());
    }

    /**
     * Only this field is reset; the counterparty name keeps its text and message.
     */
    public final void reset() {
        getModel().getServiceNameModel().setAccountNumber(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
        getModel().getServiceNameModel().setMessage(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
    }

    /**
     * The name the step fragments bind the field by; the same as saveServiceName.
     */
    public final void bind(EditFieldView view) {
        saveServiceName(view);
    }
}
