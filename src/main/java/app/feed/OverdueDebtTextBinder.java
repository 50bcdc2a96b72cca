/*
 * Binds one TextView to the setOverdueDebtWithProperLineBreak helper as a two-argument function,
 * so code that only knows Function2 can write an overdue-debt string and Spannable into that view.
 */
package app.feed;

import app.payment.form.TextViewFormatKt;

import android.text.Spannable;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class OverdueDebtTextBinder extends FunctionReference implements Function2 {
    OverdueDebtTextBinder(Object receiver) {
        // The receiver becomes the helper's first argument; it must be a TextView, or the cast in
        // setOverdueDebtText throws ClassCastException.
        super(2, receiver, TextViewFormatKt.class, "setOverdueDebtWithProperLineBreak", "setOverdueDebtWithProperLineBreak(Landroid/widget/TextView;Ljava/lang/String;Landroid/text/Spannable;)V", 1);
    }

    public final void setOverdueDebtText(String p0, Spannable p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Only the string is null-checked; the Spannable is passed on as given, null included.
        TextViewFormatKt.setOverdueDebtWithProperLineBreak((TextView) this.receiver, p0, p1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        setOverdueDebtText((String) obj, (Spannable) obj2);
        return Unit.INSTANCE;
    }
}
