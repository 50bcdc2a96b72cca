/*
 * Presenter for a required password field. It validates like the other required text fields,
 * failing with the required-field message when empty. It applies the config's filters but always
 * ends with plain text input that capitalises sentences.
 */
package app.payment.fields;

import android.text.InputType;
import android.content.Context;

import app.deps.FeatureDependencies;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.transfer.viewmodel.TransferViewModel;

import app.resources.ResourceIds;

import app.util.StringExtKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;

public final class PasswordField
        extends FieldPresenter {

    private final Context context;

    public PasswordField(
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
        return getCharge().getPasswordViewModel();
    }

    @Override
    public boolean isValid() {
        // A failed base check returns false without replacing the message that check set.
        if (super.isValid()) {
            if (getCharge().getPasswordViewModel().getAccountText().length() > 0) {
                // The message is cleared on success so the base check's non-empty-message rule
                // does not fail later calls.
                getCharge().getPasswordViewModel().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                return true;
            }

            TransferViewModel passwordViewModel = getCharge().getPasswordViewModel();
            String message = context.getString(ResourceIds.error_field_required);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            passwordViewModel.setMessage(message);
        }

        return false;
    }

    public final void configure(
            @NotNull EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputFilters(getCharge().getPasswordViewModel().getSelectedAccount(), view.getEditText());
        // This runs after applyInputFilters so it replaces any input type from the config. The
        // length, character and caps filters set just before stay on the field.
        view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }
}
