/*
 * Calls the same onIndicatorClicked as IndicatorClickAction. showIndicator attaches this one to
 * the facts root instead of the link. The receiver must be a ContractorInfoPresenter.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import app.changename.ContractorInfoPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class IndicatorTapAction extends FunctionReferenceImpl implements Function0 {
    IndicatorTapAction(Object receiver) {
        super(0, receiver, ContractorInfoPresenter.class, "onIndicatorClicked", "onIndicatorClicked()V", 0);
    }

    @Override
    public Object invoke() {
        callIndicatorTap();
        return Unit.INSTANCE;
    }

    public final void callIndicatorTap() {
        ((ContractorInfoPresenter) this.receiver).onIndicatorClicked();
    }
}
