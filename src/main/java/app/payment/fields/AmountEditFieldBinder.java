/*
 * Binds an amount-style edit field to the period field model. The field is limited to dots and
 * digits, and its length is capped from the model's selected account config. The same model's swap
 * flag is set from a client property. bindView, or its alias bind, applies the filters first and
 * then reads "DOCUMENTS.PAYMENT.TERM.ENABLE" on every call.
 */
package app.payment.fields;

import filter.CharacterFilter;

import android.text.InputFilter;
import android.text.InputType;

import app.deps.FeatureDependencies;

import app.model.client.SystemProperties;

import app.transfer.viewmodel.TransferViewModel;

import config.FieldConfig;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AmountEditFieldBinder extends FieldPresenter {
    /**
     * Client properties, read anew on each bindView call; only the term-enable key is looked up
     * here.
     */
    private final SystemProperties clientProperties;

    public AmountEditFieldBinder(FeatureDependencies modelHolder, SystemProperties clientProperties) {
        super(modelHolder);
        this.clientProperties = clientProperties;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        // Both the filter config and the swap flag in bindView go through this same period field
        // model.
        return getDependencies().getPeriodField();
    }

    @Override
    protected void applyInputFilters(FieldConfig config, TextInputEditText editText) {
        List<InputFilter> filters = new ArrayList<>();
        // A phone-class input type gives a digit keypad; the CharacterFilter added next restricts
        // the typed text to ".0123456789".
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        filters.add(new CharacterFilter(".0123456789", false, false, 4, null));
        // With no config the cap falls back to 10 characters. Filters run in list order, so
        // characters are screened before the length is checked.
        if (config != null) {
            filters.add(new InputFilter.LengthFilter(config.getConstraints().getMaxLength()));
        } else {
            filters.add(new InputFilter.LengthFilter(10));
        }
        // setFilters replaces the whole filter array, so binding the same EditText again does not
        // stack duplicate filters.
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }

    public final void bindView(EditFieldView view) {
        applyInputFilters(getDependencies().getPeriodField().getSelectedAccount(), view.getEditText());
        // Swap is enabled only when the property equals "true" exactly; a missing (null) value or
        // "TRUE" both give false.
        getDependencies().getPeriodField().setSwapEnabled(
                Intrinsics.areEqual(clientProperties.getProperty("DOCUMENTS.PAYMENT.TERM.ENABLE"), "true")
        );
    }

    /**
     * The name the step fragments bind the field by; the same as bindView.
     */
    public final void bind(EditFieldView view) {
        bindView(view);
    }
}
