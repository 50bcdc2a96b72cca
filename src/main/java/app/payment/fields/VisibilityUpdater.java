/*
 * Recomputes the code button's visibility each time the code field changes, as subscribed by
 * CodeFieldBinder.bind.
 */
package app.payment.fields;

import android.widget.TextView;

import app.document.valuechange.ValueChangedAction;

import app.payment.form.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VisibilityUpdater extends Lambda implements Function1 {
    final TextView $button;
    final CodeFieldBinder binder;

    VisibilityUpdater(TextView textView, CodeFieldBinder codeFieldBinder) {
        super(1);
        this.$button = textView;
        this.binder = codeFieldBinder;
    }

    /**
     * The change event's content is not read; the current code is taken from the model and checked
     * again.
     */
    public final void onValueChanged(ValueChangedAction valueChangedAction) {
        TextView textView = this.$button;
        // With a null button, every event does nothing.
        if (textView != null) {
            CodeFieldBinder codeFieldBinder = this.binder;
            ViewUtilsKt.setVisibleIf(textView, CodeFieldBinder.access$checkCode(codeFieldBinder, codeFieldBinder.getCharge()));
        }
    }

    @Override
    public Object invoke(Object o) {
        onValueChanged((ValueChangedAction) o);
        return Unit.INSTANCE;
    }
}
