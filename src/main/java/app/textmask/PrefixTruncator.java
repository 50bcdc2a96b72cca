package app.textmask;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.widget.EditText;

import bt.z_2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import qt.o_2;

public final class PrefixTruncator {

    private final String ellipsis = "...";
    /**
     * Set before truncate's own setText. That lets the after-change call it causes be skipped
     * once, and the flag is then cleared.
     */
    private boolean isUpdating;

    @SuppressLint({"SetTextI18n"})
    private final void truncate(EditText editText, CharSequence text, int maxLength) {
        if (isUpdating) {
            isUpdating = false;
            return;
        }
        // Text at or over maxLength is cut to maxLength - 3 characters plus "...", so with
        // maxLength 10 it becomes 7 characters and "...". maxLength must be at least the ellipsis
        // length.
        if (text.length() >= maxLength) {
            isUpdating = true;
            editText.setText(text.subSequence(0, maxLength - ellipsis.length()).toString() + ellipsis);
        }
    }

    public final void attachTruncation(EditFieldView editFieldView, int maxLength) {
        o_2.f(editFieldView, "editFieldView");

        editFieldView.setAfterTextChangedListener(
                new pt.p<EditText, Editable, z_2>() {
                    public final void invoke(EditText editText, Editable text) {
                        o_2.f(editText, "editText");
                        o_2.f(text, "text");
                        PrefixTruncator.this.truncate(editText, text, maxLength);
                    }

                    @Override
                    public z_2 p(EditText editText, Editable text) {
                        invoke(editText, text);
                        return z_2.a;
                    }
                });
    }
}
