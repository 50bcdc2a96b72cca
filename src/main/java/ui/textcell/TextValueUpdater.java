/*
 * Listener that TextItemCell registers on a field's ObservableValue. Each call receives the new
 * string and a boolean, ignores the boolean and writes the string into the cell's tvText with
 * links applied.
 */
package ui.textcell;

import android.widget.TextView;

import app.databinding.TextCellBinding;
import app.payment.form.TextViewFormatKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextValueUpdater extends Lambda<kotlin.Unit> implements Function2<String, Boolean, Unit> {
    final TextCellBinding binding;

    TextValueUpdater(TextCellBinding textCellBinding) {
        super(2);
        this.binding = textCellBinding;
    }

    @Override
    public Unit invoke(String str, Boolean bool) {
        // Unboxes the Boolean for the primitive overload, so a null Boolean would throw here; the
        // result is always Unit.
        invoke(str, bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String value, boolean z) {
        Intrinsics.checkNotNullParameter(value, "value");
        TextView textView = this.binding.tvText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvText");
        TextViewFormatKt.setLinkifiedText(textView, value);
    }
}
