/*
 * Binds and validates the transfer date field on the shared transfer model. bindView hands the
 * field's selected config and the view's inner edit text to bindField. bindField sets the input
 * type, replaces the input filters with a character filter and a length limit, and copies every
 * edit into the model. validate may first set the date to today when the current time falls
 * outside a configured window, then rejects an enabled date earlier than today.
 */
package app.payment.fields;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import config.FieldConfig;

import app.date.DateUtils;

import app.deps.FeatureDependencies;

import app.model.client.SystemProperties;

import filter.CharacterFilter;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import com.melrinia.mobile.R;

import app.util.StringExtKt;

import app.transfer.viewmodel.TransferViewModel;

public final class DateFieldModel extends FieldPresenter {
    private final SystemProperties clientProperties;
    private final Context context;

    public DateFieldModel(FeatureDependencies modelHolder, SystemProperties clientProperties, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(context, "context");
        this.clientProperties = clientProperties;
        this.context = context;
    }

    public final void bindView(EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(editFieldView, "view");
        bindField(getField().getSelectedAccount(), editFieldView.getEditText());
    }

    @Override
    protected void bindField(final FieldConfig fieldConfig, final TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(textInputEditText, "editText");
        // Without a selected config the edit text is left as it is: no input type, filters or text
        // watcher.
        if (fieldConfig == null) {
            return;
        }
        ArrayList filters = new ArrayList();
        textInputEditText.setInputType(fieldConfig.getFormat().getInputType());
        filters.add(new CharacterFilter(fieldConfig.getFormat().getAllowedChars(), false, false, 4, null));
        filters.add(new InputFilter.LengthFilter(fieldConfig.getFormat().getMaxLength()));
        Object[] array = filters.toArray(new InputFilter[0]);
        // setFilters replaces any filters the edit text already had, so only the allowed-character
        // filter and the maximum-length filter apply.
        textInputEditText.setFilters((InputFilter[]) array);
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including one that empties the text, is stored, so the model value
                // follows the edit text after each change.
                DateFieldModel.this.getField().setAccountNumber(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }

    @Override
    public boolean validate() {
        boolean on_save_data;
        // Runs only while the field is both loading and enabled. The begin and end times come from
        // client properties; when DateUtils reports the current time outside that range, the field
        // is disabled through setIsEnabledSilently and its value set to today's formatted date.
        if (getField().isLoading() && getField().getIsEnabled()) {
            String property = this.clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.BEGIN_TIME");
            String property2 = this.clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.END_TIME");
            DateUtils dateUtils = DateUtils.instance;
            if (!dateUtils.isTimeInRange(property, property2)) {
                getField().setIsEnabledSilently(false);
                getField().setAccountNumber(DateUtils.formatDate(dateUtils, new Date(), null, 2, null));
            }
        }
        // The block above may have just disabled the field, in which case the same call goes to
        // the base validate.
        if (getField().getIsEnabled()) {
            // Today is turned into a date string and parsed back, so both sides come from the same
            // text form; a stored date equal to today's string is not before it and passes, while
            // yesterday's date fails with message_enter_later_today.
            if (StringExtKt.toDate(getField().getAccountText(), null, 1, null).before(StringExtKt.toDate(app.util.DateUtils.toDateString(new Date(), null, 1, null), null, 1, null))) {
                TransferViewModel c = getField();
                String string = this.context.getString(R.string.message_enter_later_today);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                c.setMessage(string);
                on_save_data = false;
            } else {
                getField().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                on_save_data = true;
            }
        } else {
            on_save_data = super.validate();
        }
        return on_save_data;
    }

    @Override
    protected TransferViewModel getField() {
        return getModel().getDate();
    }

    /**
     * The name the step fragments bind the field by; the same as bindView.
     */
    public final void bind(EditFieldView view) {
        bindView(view);
    }

    /**
     * Another name forwarding to bindView, like bind.
     */
    public final void bindEditField(EditFieldView view) {
        bindView(view);
    }
}
