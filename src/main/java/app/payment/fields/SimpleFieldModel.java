/*
 * Binds and validates the identity-card issue date field. bindEditField hands the field's selected
 * config and the view's edit text to the base bindField, and validate adds a non-empty check after
 * the base one.
 */
package app.payment.fields;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.deps.FeatureDependencies;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import com.melrinia.mobile.R;

import app.util.StringExtKt;

import app.transfer.viewmodel.TransferViewModel;

public final class SimpleFieldModel extends FieldPresenter {
    private final Context context;

    public SimpleFieldModel(FeatureDependencies modelHolder, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void bindEditField(EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(editFieldView, "view");
        bindField(getModel().getIdCardIssueDate().getSelectedAccount(), editFieldView.getEditText());
    }

    @Override
    protected TransferViewModel getField() {
        return getModel().getIdCardIssueDate();
    }

    @Override
    public boolean validate() {
        // When the base check fails, the message is left untouched and false is returned.
        // Otherwise empty text gets the empty message and fails, and any non-empty text clears the
        // message and passes.
        if (super.validate()) {
            if (getModel().getIdCardIssueDate().getAccountText().length() > 0) {
                getModel().getIdCardIssueDate().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                return true;
            }
            TransferViewModel c = getModel().getIdCardIssueDate();
            String string = this.context.getString(R.string.empty_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            c.setMessage(string);
        }
        return false;
    }
}
