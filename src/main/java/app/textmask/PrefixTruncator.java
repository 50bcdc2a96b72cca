/*
 * Limits an EditFieldView's text to a given length by replacing any text that reaches it with its
 * start plus "...", from the after-change listener that attachTruncation installs.
 */
package app.textmask;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.widget.EditText;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;

public final class PrefixTruncator {

    private final String ellipsis = "...";
    private boolean isUpdating;

    @SuppressLint({"SetTextI18n"})
    private final void truncate(EditText editText, CharSequence text, int maxLength) {
        // Skips the change event caused by the setText below; without this the written text,
        // exactly maxLength long, would be shortened again.
        if (isUpdating) {
            isUpdating = false;
            return;
        }
        // Text of exactly maxLength is cut too: with maxLength 10, an 11-character text becomes
        // its first 7 characters plus "...", 10 in all; maxLength must be at least 3.
        if (text.length() >= maxLength) {
            isUpdating = true;
            editText.setText(text.subSequence(0, maxLength - ellipsis.length()).toString() + ellipsis);
        }
    }

    public final void attachTruncation(EditFieldView editFieldView, int maxLength) {
        Intrinsics.checkNotNullParameter(editFieldView, "editFieldView");

        editFieldView.setAfterTextChangedListener(
                new kotlin.jvm.functions.Function2<EditText, Editable, Unit>() {
                    public final void handle(EditText editText, Editable text) {
                        Intrinsics.checkNotNullParameter(editText, "editText");
                        Intrinsics.checkNotNullParameter(text, "text");
                        PrefixTruncator.this.truncate(editText, text, maxLength);
                    }

                    @Override
                    public Unit invoke(EditText editText, Editable text) {
                        handle(editText, text);
                        return Unit.INSTANCE;
                    }
                });
    }
}
