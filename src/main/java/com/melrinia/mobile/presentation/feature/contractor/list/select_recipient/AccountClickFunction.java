/*
 * Adapts a presenter into a one-argument Kotlin function. invoke casts its argument to a
 * contractor account, null-checks it, passes it to the receiver's onAccountClick and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.contractor.list.select_recipient;

import app.contractors.Contractor;
import app.contractor.ContractorPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AccountClickFunction extends FunctionReferenceImpl implements Function1 {
    AccountClickFunction(Object obj) {
        super(1, obj, ContractorPresenter.class, "onAccountClick", "onAccountClick(Lcom/melrinia/mobile/presentation/feature/contractor/list/adapter/model/ContractorItemModel$Account;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException if the item source passes anything other than a
        // contractor account.
        invokeAccountClick((Contractor.ContractorAccount) p1);
        return Unit.INSTANCE;
    }

    public final void invokeAccountClick(Contractor.ContractorAccount p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ContractorPresenter) this.receiver).onAccountClick(p0);
    }
}
