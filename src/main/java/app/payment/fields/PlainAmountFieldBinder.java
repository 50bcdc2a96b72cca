/*
 * Binds a plain text field to the plain amount model and caps its length from the model's selected
 * account config. bindView and its alias bindEditText both end in applyInputFilters.
 */
package app.payment.fields;

import android.text.InputFilter;
import android.text.InputType;

import app.deps.FeatureDependencies;

import app.transfer.viewmodel.TransferViewModel;

import config.FieldConfig;

import com.google.android.material.textfield.TextInputEditText;

public final class PlainAmountFieldBinder extends FieldPresenter {

    public PlainAmountFieldBinder(FeatureDependencies modelHolder) {
        super(modelHolder);
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getDependencies().getPlainAmountViewModel();
    }

    @Override
    protected void applyInputFilters(FieldConfig config, TextInputEditText editText) {
        // With a null config nothing changes: the input type and any existing filters stay. This
        // differs from AmountEditFieldBinder, which falls back to 10.
        if (config != null) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            // Replaces all existing filters with this single length cap.
            editText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(config.getConstraints().getMaxLength()),
            });
        }
    }

    public final void bindView(TextInputEditText view) {
        applyInputFilters(getDependencies().getPlainAmountViewModel().getSelectedAccount(), view);
    }

    /**
     * The name the recipient step binds the text field by; the field is a TextInputEditText.
     */
    public final void bindEditText(android.widget.EditText editText) {
        // The cast throws ClassCastException if the view passed in is not a TextInputEditText.
        bindView((TextInputEditText) editText);
    }
}
