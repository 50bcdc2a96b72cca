/*
 * Text watcher for the NDS input that keeps the percent and rate models in step with what the user
 * types, accepting one or two characters. An empty field resets the percent model to the default
 * text and clears the rate. Longer input is replaced by the current rate, and a two-character
 * value starting with zero loses the zero.
 */
package app.payment.fields;

import android.widget.EditText;

import app.payment.model.PaymentModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

import app.util.StringExtKt;

import kotlin.text.StringsKt;

final class NdsTextWatcher extends Lambda implements Function5 {
    // Set while the text is changed from here, so the resulting callback is skipped.
    final Ref.BooleanRef guard;
    final String defaultText;
    final PaymentModel model;
    final EditFieldView view;

    NdsTextWatcher(Ref.BooleanRef guard, String defaultText, PaymentModel model, EditFieldView view) {
        super(5);
        this.guard = guard;
        this.defaultText = defaultText;
        this.model = model;
        this.view = view;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        onTextChanged((EditText) p1, (CharSequence) p2, ((Number) p3).intValue(), ((Number) p4).intValue(), ((Number) p5).intValue());
        return Unit.INSTANCE;
    }

    public final void onTextChanged(EditText editText, CharSequence nds, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(nds, "nds");
        // A raised guard means this callback came from a setText below; it is cleared and the text
        // is left alone. Whatever branch runs, the guard is lowered again at the end.
        if (guard.element) {
            guard.element = false;
        } else if (Intrinsics.areEqual(nds.toString(), defaultText)) {
            guard.element = true;
        } else if (nds.length() == 0) {
            guard.element = true;
            model.getNdsPercentModel().updateAccountSilently(defaultText);
            model.getNdsRateModel().updateAccountSilently(StringExtKt.empty(StringCompanionObject.INSTANCE));
        } else if (nds.length() > 2) {
            guard.element = true;
            String currentRate = model.getNdsRateModel().getAccountText();
            editText.setText(currentRate);
            editText.setSelection(currentRate.length());
        } else {
            guard.element = true;
            // Example: "05" becomes rate "5", percent "5%" and field text "5". "5" and "12" go to
            // the models unchanged, as percents "5%" and "12%".
            if (nds.length() > 1 && StringsKt.first(nds) == '0') {
                CharSequence rate = nds.subSequence(1, nds.length());
                model.getNdsPercentModel().updateAccountSilently(rate + "%");
                model.getNdsRateModel().updateAccountSilently(rate.toString());
                editText.setText(rate.toString());
                editText.setSelection(StringsKt.getLastIndex(rate));
                view.getEditText().setSelection(rate.length());
            } else {
                model.getNdsPercentModel().updateAccountSilently(nds + "%");
                model.getNdsRateModel().updateAccountSilently(nds.toString());
            }
        }
        guard.element = false;
    }
}
