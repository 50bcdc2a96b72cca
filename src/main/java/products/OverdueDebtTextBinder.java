/*
 * Binds a TextView as receiver to setOverdueDebtWithProperLineBreak, giving a two-argument
 * function that writes text and a Spannable into that view. ProductItemAdapter passes one to
 * bindOverdueDebt so a credit item fills its restriction line.
 */
package products;

import app.payment.form.TextViewFormatKt;

import android.text.Spannable;
import android.widget.TextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OverdueDebtTextBinder
    extends FunctionReferenceImpl implements Function2 {
	OverdueDebtTextBinder(Object obj) {
		super(2, obj, TextViewFormatKt.class, "setOverdueDebtWithProperLineBreak",
				"setOverdueDebtWithProperLineBreak(Landroid/widget/TextView;Ljava/lang/String;Landroid/text/Spannable;)V", 1);
	}

	public final void invoke(String text, Spannable spannable) {
		Intrinsics.checkNotNullParameter(text, "p0");
		// The receiver is cast to TextView on each call, so the constructor argument must be one.
		// Only text is null-checked; the Spannable passes through unchecked.
		TextViewFormatKt.setOverdueDebtWithProperLineBreak((TextView) this.receiver, text, spannable);
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		invoke((String) obj, (Spannable) obj2);
		return Unit.INSTANCE;
	}
}
