/*
 * Binds the primary text field and mirrors SecondaryTextFieldBinder. The pair is valid when either
 * field has text, and this binder reports the error on the primary field. Edits here clear both
 * fields' messages, and resetValue empties the primary value and its message.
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

public final class TextFieldBinder extends FieldPresenter {

    private final Context context;

    public TextFieldBinder(FeatureDependencies modelHolder, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getPrimaryField();
    }

    @Override
    public boolean isValid() {
        // A base class failure returns early and leaves both messages untouched.
        if (!super.isValid()) {
            return false;
        }
        // Either the primary or the secondary field has to be filled
        if (getCharge().getSecondaryField().getAccountText().length() <= 0 && getCharge().getPrimaryField().getAccountText().length() <= 0) {
            TransferViewModel primaryField = getCharge().getPrimaryField();
            String string = this.context.getString(ResourceIds.fill_either_field_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            primaryField.setMessage(string);
            return false;
        }
        getCharge().getPrimaryField().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
        return true;
    }

    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputFilters(getCharge().getPrimaryField().getSelectedAccount(), view.getEditText());
        view.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing both fields' messages also removes an error that the secondary binder
                // set, once the primary field changes.
                TextFieldBinder.this.getCharge().getPrimaryField().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                TextFieldBinder.this.getCharge().getSecondaryField().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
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
        // Empties the value with setAccountNumber and removes any error at the same time.
        getCharge().getPrimaryField().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
        getCharge().getPrimaryField().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
    }

    /**
     * The name the forms reset the field by; the same as resetValue.
     */
    public final void reset() {
        resetValue();
    }
}
