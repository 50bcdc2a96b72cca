package products;

import app.payment.form.TextViewFormatKt;

import android.text.Spannable;
import android.widget.TextView;

import bt.z_2;

import pt.p;

import qt.l_2;
import qt.o_2;

/**
 * Adapts setOverdueDebtWithProperLineBreak into a two-argument callback that writes into the
 * TextView given at construction.
 */
final class OverdueDebtTextBinder
    extends l_2 implements p {
	OverdueDebtTextBinder(Object obj) {
		super(2, obj, TextViewFormatKt.class, "setOverdueDebtWithProperLineBreak",
				"setOverdueDebtWithProperLineBreak(Landroid/widget/TextView;Ljava/lang/String;Landroid/text/Spannable;)V", 1);
	}

	public final void invoke(String text, Spannable spannable) {
		o_2.f(text, "p0");
		TextViewFormatKt.setOverdueDebtWithProperLineBreak((TextView) this.b, text, spannable);
	}

	@Override
	public Object p(Object obj, Object obj2) {
		// The order is fixed: String first, then Spannable. A non-String first argument throws
		// ClassCastException.
		invoke((String) obj, (Spannable) obj2);
		return z_2.a;
	}
}
