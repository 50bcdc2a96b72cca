/*
 * Bound function reference to BankContactPresenter.onCallClick, which the contacts screen invokes
 * with a tapped phone number. The untyped invoke casts its argument to String. The typed invoke
 * returns Unit after callClicked rejects null and forwards the number to the presenter held as the
 * receiver.
 */
package com.melrinia.mobile.presentation.feature.bank_contact;

import contacts.BankContactPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class LanleNixCallClickHandler extends FunctionReferenceImpl implements Function1 {
    LanleNixCallClickHandler(BankContactPresenter lanleNixPresenter) {
        super(1, lanleNixPresenter, BankContactPresenter.class, "onCallClick", "onCallClick(Ljava/lang/String;)V", 0);
    }

    public Unit invoke(String str) {
        callClicked(str);
        return Unit.INSTANCE;
    }

    public final void callClicked(String str) {
        Intrinsics.checkNotNullParameter(str, "p0");
        ((BankContactPresenter) this.receiver).onCallClick(str);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((String) p0);
    }
}
