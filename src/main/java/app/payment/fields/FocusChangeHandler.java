/*
 * Swaps a placeholder text in and out of an input as its focus changes. Gaining focus clears the
 * field when it still shows the default text, and losing focus with an empty field puts the
 * default text back. NdsInputController installs it with the NDS placeholder string.
 */
package app.payment.fields;

import android.view.View;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.util.StringExtKt;

final class FocusChangeHandler extends Lambda implements Function3 {
    final EditFieldView inputView;
    final String defaultText;

    FocusChangeHandler(EditFieldView inputView, String defaultText) {
        super(3);
        this.inputView = inputView;
        this.defaultText = defaultText;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        onFocusChanged((EditText) p1, (View) p2, (Boolean) p3);
        return Unit.INSTANCE;
    }

    public final void onFocusChanged(EditText editText, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // The comparison is exact, so a user value that happens to equal the default text is also
        // cleared on focus.
        if (hasFocus && Intrinsics.areEqual(inputView.getText(), defaultText)) {
            editText.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
        if (!hasFocus && inputView.getText().length() == 0) {
            editText.setText(defaultText);
        }
    }
}
