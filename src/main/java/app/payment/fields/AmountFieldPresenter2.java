/*
 * Presents the amount field: it points the shared field logic at the amount model and, on bind,
 * replaces the text box's input type and filters. Input is limited to a digit-and-dot character
 * set and to a maximum length. That length comes from the field config when one exists, otherwise
 * a fixed cap of 10.
 */
package app.payment.fields;

import android.text.InputType;
import android.text.InputFilter;

import config.FieldConfig;
import app.deps.FeatureDependencies;
import filter.CharacterFilter;
import app.transfer.viewmodel.TransferViewModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AmountFieldPresenter2 extends FieldPresenter {
    public AmountFieldPresenter2(FeatureDependencies model) {
        super(model);
        Intrinsics.checkNotNullParameter(model, "modelHolder");
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getModel().getAmountField();
    }

    @Override
    protected void applyInputFilters(FieldConfig fieldConfig, TextInputEditText editText) {

        Intrinsics.checkNotNullParameter(editText, "editText");

        ArrayList list = new ArrayList();

        // The phone class asks for a numeric-style keyboard; the character filter below still
        // decides which characters are accepted.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);

        // The filter's character set is the ten digits plus the dot.
        list.add(new CharacterFilter(".0123456789", false, false, 4, null));

        // Ограничиваем длину
        if (fieldConfig != null) {
            list.add(new InputFilter.LengthFilter(fieldConfig.getLimits().getMaxLength()));
        } else {
            list.add(new InputFilter.LengthFilter(10));
        }

        // setFilters replaces any filters already on the view, so this list must hold every filter
        // the field needs.
        editText.setFilters((InputFilter[]) list.toArray(new InputFilter[0]));
    }


    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The config is read from the amount model at bind time, so a null config gives the
        // 10-character fallback.
        applyInputFilters(getModel().getAmountField().getFieldConfig(), view.getEditText());
    }
}
