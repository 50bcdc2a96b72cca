/*
 * A StateListener over M that accepts a phone mask converter and exposes its text field.
 */
package app.phone.input;

import android.widget.EditText;

import androidx.annotation.NonNull;

import app.core.listener.StateListener;
import app.phone.PhoneMasker;

public interface PhoneNumberView<M> extends StateListener<M> {
    void setPhoneMaskConverter(@NonNull PhoneMasker converter);

    @NonNull
    EditText getView();
}
