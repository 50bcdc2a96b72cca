/*
 * Presenter for a text field that must not be empty. On top of the base config checks, it sets the
 * required-field message when the text is empty and clears the message once text is present.
 */
package app.payment.fields;

import android.content.Context;

import app.deps.FeatureDependencies;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.transfer.viewmodel.TransferViewModel;

import app.resources.ResourceIds;

import app.util.StringExtKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;

public final class MandatoryTextField
        extends FieldPresenter {

    private final Context context;

    public MandatoryTextField(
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
        return getCharge().getMandatoryViewModel();
    }

    @Override
    public boolean isValid() {
        // If the base check fails, the result is false and whatever message that check left stays
        // in place.
        if (super.isValid()) {
            if (getCharge().getMandatoryViewModel().getAccountText().length() > 0) {
                // Clearing the message matters because the base validateField treats any non-empty
                // message as invalid on the next call.
                getCharge().getMandatoryViewModel().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                return true;
            }

            TransferViewModel mandatoryViewModel = getCharge().getMandatoryViewModel();
            String message = context.getString(ResourceIds.error_field_required);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            mandatoryViewModel.setMessage(message);
        }

        return false;
    }

    public final void configure(
            @NotNull EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The input filters follow the mandatory model's selected config, or the default text
        // filter when it has none.
        applyInputFilters(getCharge().getMandatoryViewModel().getSelectedAccount(), view.getEditText());
    }
}
