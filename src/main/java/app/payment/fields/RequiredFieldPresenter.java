/*
 * Validates and formats the main transfer field as a required input, with the main transfer view
 * model as its field model.
 */
package app.payment.fields;

import android.content.Context;

import app.deps.FeatureDependencies;

import app.resources.ResourceIds;

import app.util.StringExtKt;

import app.transfer.viewmodel.TransferViewModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import ui.mask.DashMaskWatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Требуемое поле
 */
public final class RequiredFieldPresenter extends FieldPresenter {

    private final Context context;

    public RequiredFieldPresenter(
            FeatureDependencies modelHolder,
            Context context
    ) {
        super(modelHolder);
        this.context = context;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getPaymentModel().getMainTransferViewModel();
    }

    /**
     * The base rule runs first, and its failure returns false without touching the message.
     * Otherwise the field passes, clearing the message, when its text is non-empty or the model is
     * not loading. Only empty text while loading fails: "" with isLoading true sets the required
     * error.
     */
    @Override
    public boolean isValid() {
        if (super.isValid()) {
            if ((getPaymentModel().getMainTransferViewModel().getAccountText().length() > 0) || !getPaymentModel().getMainTransferViewModel().isLoading()) {
                getPaymentModel().getMainTransferViewModel().setMessage(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
                return true;
            }
            TransferViewModel model = getPaymentModel().getMainTransferViewModel();
            String string = this.context.getString(ResourceIds.error_field_required);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            model.setMessage(string);
            return false;
        }
        return false;
    }

    /**
     * Input filters come from the model's selected-account config, and a dash mask watcher is
     * attached; each call attaches another watcher to the view.
     */
    public final void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputFilters(getPaymentModel().getMainTransferViewModel().getSelectedAccount(), view.getEditText());
        new DashMaskWatcher().attachTo(view);
    }

}
