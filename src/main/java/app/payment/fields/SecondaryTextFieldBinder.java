/*
 * Binds the secondary text field, which forms a pair with the primary field where at least one of
 * the two must be filled. isValid runs the base class check, then fails with the either-field
 * error on the secondary field only when both fields are empty; TextFieldBinder does the same for
 * the primary field. Typing in this field clears the messages of both fields, and reset empties
 * the value and its message.
 */
package app.payment.fields;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import app.deps.FeatureDependencies;

import app.resources.ResourceIds;

import app.transfer.viewmodel.TransferViewModel;

import app.util.StringExtKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class SecondaryTextFieldBinder extends FieldPresenter {

    private final Context context;

    public SecondaryTextFieldBinder(FeatureDependencies modelHolder, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getSecondaryField();
    }

    @Override
    public boolean isValid() {
        if (!super.isValid()) {
            return false;
        }
        // Either the primary or the secondary field has to be filled
        if (getCharge().getSecondaryField().getAccountText().length() <= 0 && getCharge().getPrimaryField().getAccountText().length() <= 0) {
            TransferViewModel secondaryField = getCharge().getSecondaryField();
            String string = this.context.getString(ResourceIds.fill_either_field_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            secondaryField.setMessage(string);
            return false;
        }
        getCharge().getSecondaryField().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
        return true;
    }

    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputFilters(getCharge().getSecondaryField().getSelectedAccount(), view.getEditText());
        view.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clears both messages on every edit, including edits that empty the field; the
                // errors come back only on the next isValid call.
                SecondaryTextFieldBinder.this.getCharge().getPrimaryField().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                SecondaryTextFieldBinder.this.getCharge().getSecondaryField().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    public final void resetValue() {
        // Clears the value and the message together, so a reset field shows no leftover error.
        getCharge().getSecondaryField().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
        getCharge().getSecondaryField().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
    }

    /**
     * The name the forms reset the field by; the same as resetValue.
     */
    public final void reset() {
        resetValue();
    }
}
