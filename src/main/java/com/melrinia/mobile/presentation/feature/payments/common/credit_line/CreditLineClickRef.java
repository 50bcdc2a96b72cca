/*
 * Turns a SchedulePresenter into a one-argument Kotlin function that forwards each clicked
 * credit-line item to the presenter's onCreditLineClick. A list source can then hold the callback
 * without knowing the presenter type.
 */
package com.melrinia.mobile.presentation.feature.payments.common.credit_line;

import app.credit.SelectCreditLineItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import payment.schedule.mvp.SchedulePresenter;

final class CreditLineClickRef extends FunctionReferenceImpl implements Function1 {
    CreditLineClickRef(Object receiver) {
        super(1, receiver, SchedulePresenter.class, "onCreditLineClick", "onCreditLineClick(Lcom/melrinia/mobile/presentation/feature/payments/common/credit_line/adapter/model/SelectCreditLineItemModel;)V", 0);
    }

    public final void invokeCreditLineClick(SelectCreditLineItemModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((SchedulePresenter) this.receiver).onCreditLineClick(p0);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException for an argument that is not an item. The returned
        // value is always Unit.
        invokeCreditLineClick((SelectCreditLineItemModel)p1);
        return Unit.INSTANCE;
    }
}
