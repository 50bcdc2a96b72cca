/*
 * A form row for a phone number that inflates the phone_number_input layout and passes its inputs
 * to the data binding. The mask converter and the AccountFormModel become binding variables, and
 * the inner TextInputEditText is exposed as a plain EditText.
 */
package app.phone.input;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

import form.AccountFormModel;
import app.core.listener.BaseBindingItemView;
import app.databinding.PhoneNumberBinding;
import app.phone.PhoneMasker;
import app.resources.IdIds;

public final class PhoneNumberInput extends BaseBindingItemView<AccountFormModel, PhoneNumberBinding> implements PhoneNumberView<AccountFormModel> {

    public PhoneNumberInput(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return IdIds.phone_number_input;
    }

    @Override
    public final void setPhoneMaskConverter(@NonNull PhoneMasker converter) {
        // The converter is handed to the layout's binding rather than kept in this view.
        getBinding().setConverter(converter);
    }

    @Override
    public final void bindModel(@NonNull AccountFormModel model) {
        getBinding().setModel(model);
    }

    @NonNull
    @Override
    public final EditText getView() {
        // The TextInputEditText is returned as the EditText type that PhoneNumberView requires.
        TextInputEditText phoneNumber = getBinding().phoneNumber;
        return phoneNumber;
    }
}
