/*
 * Bound function reference to BankContactPresenter.onEmailClick, which the contacts screen invokes
 * with a tapped e-mail address. The untyped invoke casts its argument to String. The typed invoke
 * returns Unit after emailClicked rejects null and forwards the address to the presenter held as
 * the receiver.
 */
package com.melrinia.mobile.presentation.feature.bank_contact;

import contacts.BankContactPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class LanleNixEmailClickHandler extends FunctionReferenceImpl implements Function1 {
    LanleNixEmailClickHandler(BankContactPresenter lanleNixPresenter) {
        super(1, lanleNixPresenter, BankContactPresenter.class, "onEmailClick", "onEmailClick(Ljava/lang/String;)V", 0);
    }

    public Unit invoke(String str) {
        emailClicked(str);
        return Unit.INSTANCE;
    }

    public final void emailClicked(String str) {
        Intrinsics.checkNotNullParameter(str, "p0");
        ((BankContactPresenter) this.receiver).onEmailClick(str);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((String) p0);
    }
}
