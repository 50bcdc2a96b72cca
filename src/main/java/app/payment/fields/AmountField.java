/*
 * Presenter for the amount field. Whatever the field config says, it forces a phone-style keypad
 * and allows only digits and a dot, and takes the maximum length from the config. Without a config
 * the limit is 10 characters.
 */
package app.payment.fields;

import filter.CharacterFilter;

import android.text.InputType;
import android.text.InputFilter;

import app.deps.FeatureDependencies;
import config.FieldConfig;
import app.transfer.viewmodel.TransferViewModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AmountField
        extends FieldPresenter {

    public AmountField(
            @NotNull FeatureDependencies modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getAmountViewModel();
    }

    @Override
    protected void applyInputFilters(
            @Nullable FieldConfig accountConfig,
            @NotNull TextInputEditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        ArrayList<InputFilter> filters = new ArrayList<>();
        // The config's input type and allowed characters are not used here, unlike the base
        // applyInputFilters. Only its maximum length is applied.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        filters.add(
                new CharacterFilter(
                "." + "0123456789", false, false, 4, null
        )
    );
        if (accountConfig != null) {
            filters.add(new InputFilter.LengthFilter(accountConfig.getInputConfig().getMaxLength()));
        } else {
            filters.add(new InputFilter.LengthFilter(10));
        }

        // setFilters replaces any filters already on the edit text, so repeated configure calls do
        // not stack filters.
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }

    public final void configure(
            @NotNull EditFieldView view
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The amount model's selected config drives the length limit. Calling this before a config
        // is set gives the 10-character default.
        applyInputFilters(getCharge().getAmountViewModel().getSelectedAccount(), view.getEditText());
    }
}
