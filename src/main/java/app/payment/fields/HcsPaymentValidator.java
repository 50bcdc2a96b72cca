/*
 * Validates the HCS id field and builds the payment details text that carries the HCS tag.
 * bindFields wires an HcsInputWatcher to the id's edit text, so typing refreshes the details while
 * HCS is on. It also starts the help popup inactive until HcsCheckBoxBinder enables it. Validation
 * depends on the CHECK_HCS mode property and the selected HCS system.
 */
package app.payment.fields;

import app.deps.FeatureDependencies;
import app.model.client.HcsSystem;
import app.model.client.SystemProperties;
import app.payment.form.TextInputExtKt;
import app.resources.ResourceIds;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;

import android.content.Context;
import android.widget.CheckBox;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import field.account.action.HelpPopupAction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.Regex;

public final class HcsPaymentValidator extends FieldPresenter {
    private final SystemProperties clientProperties;
    private final Context context;

    @Override
    protected TransferViewModel getFieldModel() {
        return getModelHolder().hcsIdField();
    }

    public HcsPaymentValidator(FeatureDependencies modelHolder, Context context, SystemProperties clientProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.context = context;
        this.clientProperties = clientProperties;
    }

    public final void bindFields(EditFieldView view, CheckBox hcsPaymentView, TransferViewModel detailsDocValue) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(hcsPaymentView, "hcsPaymentView");
        Intrinsics.checkNotNullParameter(detailsDocValue, "detailsDocValue");
        TextInputExtKt.onAfterTextChanged(view.getEditText(), new HcsInputWatcher(hcsPaymentView, detailsDocValue, this));
        HelpPopupAction helpAction = (HelpPopupAction) view.findAction(Reflection.getOrCreateKotlinClass(HelpPopupAction.class));
        if (helpAction != null) {
            helpAction.setActive(false);
        }
    }

    @Override
    public boolean isValid() {
        String property = this.clientProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
        HcsSystem hcsSystem = HcsSystem.Companion.fromValue(getModelHolder().hcsTypeField().getAccountText());
        // Outside error and warning modes, including a missing property, or when no HCS type is
        // chosen, the id is never required. Both enforcing modes block in the same way here.
        if (!CollectionsKt.listOf("error", "warning").contains(property) || getModelHolder().hcsTypeField().getAccountText().length() <= 0) {
            getModelHolder().hcsIdField().setMessage(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
            return true;
        } else if (getModelHolder().hcsIdField().getAccountText().length() == 0) {
            TransferViewModel idField = getModelHolder().hcsIdField();
            String string = this.context.getString(ResourceIds.hcs_id_required);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            idField.setMessage(string);
            return false;
        } else if (hcsSystem == null) {
            getModelHolder().hcsIdField().setMessage(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
            return true;
        } else {
            String accountText = getModelHolder().hcsIdField().getAccountText();
            // Kotlin's Regex.matches requires the whole id to match the system's pattern, not just
            // part of it. The regex is built anew on each call.
            Regex regex = new Regex(hcsSystem.getHcsPattern());
            if (regex.matches(accountText)) {
                getModelHolder().hcsIdField().setMessage(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
                return true;
            }
            TransferViewModel idField = getModelHolder().hcsIdField();
            // Each system supplies its own error message resource.
            String string = this.context.getString(hcsSystem.getHcsErrorMessageResId());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            idField.setMessage(string);
            return false;
        }
    }

    public final void pushDetailsValue() {
        // Writes to the form's own payment details model rather than to a model passed in by the
        // caller.
        getModelHolder().paymentDetailsField().updateAccountSilently(buildDetails());
    }

    /**
     * The payment details with the HCS tag rebuilt from the HCS fields (see HcsDetailsBuilder).
     */
    public final String buildDetails() {
        return HcsDetailsBuilder.build(getModelHolder());
    }

    /**
     * Gives the same result as buildDetails; HcsInputWatcher calls it under this name.
     */
    public final String buildHcsDetails() {
        return buildDetails();
    }
}
