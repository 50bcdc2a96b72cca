package app.textmask;

import android.text.Editable;
import android.text.TextWatcher;

import qt.o_2;

/**
 * Base class with do-nothing callbacks, so subclasses override only the ones they need.
 */
public abstract class NoOpTextWatcher implements TextWatcher {

    @Override
    public void afterTextChanged(Editable editable) {
        o_2.f(editable, "s");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        o_2.f(charSequence, "s");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        o_2.f(charSequence, "s");
    }

}
