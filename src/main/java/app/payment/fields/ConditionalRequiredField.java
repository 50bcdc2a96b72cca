/*
 * Presenter for a field that becomes required only in some cases. It passes when it has text, when
 * its model is not loading, or when the document type field maps to IdCardType.OTHER. Otherwise it
 * sets the required-field message.
 */
package app.payment.fields;

import app.model.client.IdCardType;

import android.content.Context;

import app.deps.FeatureDependencies;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.transfer.viewmodel.TransferViewModel;

import app.resources.ResourceIds;

import app.util.StringExtKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;

public final class ConditionalRequiredField
        extends FieldPresenter {

    private final Context context;

    public ConditionalRequiredField(
            @NotNull FeatureDependencies modelHolder,
            @NotNull Context context
    ) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getConditionalViewModel();
    }

    @Override
    public boolean isValid() {
        // The document type is re-read from its field on every validation call, so changing the
        // type changes the outcome without rebinding.
        boolean optionalAdded = IdCardType.Companion.fromValue(getCharge().getDocTypeViewModel().getAccountText()) == IdCardType.OTHER;
        if (super.isValid()) {
            TransferViewModel conditionalViewModel = getCharge().getConditionalViewModel();
            // The required check applies only when all three conditions fail. For example, an
            // empty field whose model is loading, with a document type other than OTHER, gets the
            // required message and fails.
            if (conditionalViewModel.getAccountText().length() > 0 || !conditionalViewModel.isLoading() || optionalAdded) {
                // The message is cleared in every passing case, so an earlier required error does
                // not linger into the base check's non-empty-message test.
                getCharge().getConditionalViewModel().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                return true;
            }

            TransferViewModel messageTarget = getCharge().getConditionalViewModel();
            String message = context.getString(ResourceIds.error_field_required);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            messageTarget.setMessage(message);
        }

        // Also returned when the base config check fails, in which case the message set by that
        // check is left as it is.
        return false;
    }

    public final void configure(
            @NotNull EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputFilters(getCharge().getConditionalViewModel().getSelectedAccount(), view.getEditText());
    }
}
