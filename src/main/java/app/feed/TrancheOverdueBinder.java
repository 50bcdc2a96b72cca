/*
 * Adapts a TextView to the two-argument callback that TrancheFeedAdapter hands to loadOverdueDebt.
 * Each call forwards the debt string and Spannable to
 * TextViewFormatKt.setOverdueDebtWithProperLineBreak, with the bound view as the first argument.
 * The TextView is held as the function reference's receiver, which is given in the constructor.
 */
package app.feed;

import app.payment.form.TextViewFormatKt;

import android.text.Spannable;
import android.widget.TextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TrancheOverdueBinder extends FunctionReferenceImpl implements Function2 {
    TrancheOverdueBinder(Object p0) {
        super(2, p0, TextViewFormatKt.class, "setOverdueDebtWithProperLineBreak", "setOverdueDebtWithProperLineBreak(Landroid/widget/TextView;Ljava/lang/String;Landroid/text/Spannable;)V", 1);
    }

    public final void setOverdueDebt(String p0, Spannable p1) {
        // The string must be non-null, while the Spannable is passed on unchecked; a receiver that
        // is not a TextView fails the cast.
        Intrinsics.checkNotNullParameter(p0, "p0");
        TextViewFormatKt.setOverdueDebtWithProperLineBreak((TextView) this.receiver, p0, p1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        setOverdueDebt((String) obj, (Spannable) obj2);
        return Unit.INSTANCE;
    }
}
