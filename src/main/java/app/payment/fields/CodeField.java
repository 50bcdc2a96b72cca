/*
 * Presenter for a required code field. On top of the base config checks, it fails validation when
 * the code text is empty and sets the required-field message, and it clears the message when the
 * field has text.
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

public final class CodeField
        extends FieldPresenter {

    private final Context context;

    public CodeField(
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
        return getCharge().getCodeViewModel();
    }

    @Override
    public boolean isValid() {
        // When the base check fails, false is returned and the message set by that check is kept.
        // The required message is set only when the config checks pass but the text is empty.
        if (super.isValid()) {
            if (getCharge().getCodeViewModel().getAccountText().length() > 0) {
                // The old message is cleared on success. The base validateField treats any
                // non-empty message as invalid, so a stale error would fail the next check.
                getCharge().getCodeViewModel().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                return true;
            }

            TransferViewModel codeViewModel = getCharge().getCodeViewModel();
            String message = context.getString(ResourceIds.error_field_required);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            codeViewModel.setMessage(message);
        }

        return false;
    }

    public final void configure(
            @NotNull EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The filters come from the code model's selected config. With no config, the base default
        // text filter applies.
        applyInputFilters(getCharge().getCodeViewModel().getSelectedAccount(), view.getEditText());
    }
}
