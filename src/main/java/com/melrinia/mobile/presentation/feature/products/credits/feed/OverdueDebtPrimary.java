/*
 * Bound callable that writes overdue-debt text into one TextView, which is held as the receiver.
 * invoke casts its two arguments to String and Spannable and forwards them, with the view, to
 * TextViewFormatKt.setOverdueDebtWithProperLineBreak, returning Unit. showActions uses it for
 * ProductItem entries.
 */
package com.melrinia.mobile.presentation.feature.products.credits.feed;

import app.payment.form.TextViewFormatKt;

import android.text.Spannable;
import android.widget.TextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OverdueDebtPrimary extends FunctionReferenceImpl implements Function2 {
    OverdueDebtPrimary(Object receiver) {
        super(2, receiver, TextViewFormatKt.class, "setOverdueDebtWithProperLineBreak", "setOverdueDebtWithProperLineBreak(Landroid/widget/TextView;Ljava/lang/String;Landroid/text/Spannable;)V", 1);
    }

    /**
     * Only the string is null-checked; the Spannable is passed on as received.
     */
    public final void setOverdueDebtText(String p0, Spannable p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        TextViewFormatKt.setOverdueDebtWithProperLineBreak((TextView) this.receiver, p0, p1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        setOverdueDebtText((String) obj, (Spannable) obj2);
        return Unit.INSTANCE;
    }
}
