/*
 * Focus callback for the amount field. It lets the user start typing a fresh amount without
 * deleting a placeholder zero first.
 */
package app.payment.fields;

import android.view.View;
import android.widget.EditText;

import app.util.StringExtKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

// Clears a zero amount when the field gains focus.
final class ZeroAmountFocusListener extends Lambda implements Function3 {
    final EditFieldView fieldView;

    ZeroAmountFocusListener(EditFieldView editFieldView) {
        super(3);
        this.fieldView = editFieldView;
    }

    public final void onFocusChanged(EditText editText, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter((Object) editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Object) view, "<anonymous parameter 1>");
        // Only an exact "0.00" or "0,00" is cleared, which covers the zero text in either decimal
        // separator; "0" or "0.0" stays, and losing focus never changes the text.
        if (hasFocus && (Intrinsics.areEqual((Object) this.fieldView.getText(), (Object) "0.00") || Intrinsics.areEqual((Object) this.fieldView.getText(), (Object) "0,00"))) {
            this.fieldView.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        EditText editText = (EditText) p1;
        // Unpacks the three untyped arguments; a null focus flag fails on unboxing.
        onFocusChanged(editText, (View) p2, ((Boolean) p3).booleanValue());
        return Unit.INSTANCE;
    }
}
