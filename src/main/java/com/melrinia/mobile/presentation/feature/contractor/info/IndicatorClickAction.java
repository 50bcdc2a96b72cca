/*
 * Adapts the presenter's onIndicatorClicked to a no-argument callback returning Unit.
 * showIndicator attaches it to the indicator link text. The receiver must be a
 * ContractorInfoPresenter, or the cast throws.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import app.changename.ContractorInfoPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class IndicatorClickAction extends FunctionReferenceImpl implements Function0 {
    IndicatorClickAction(Object receiver) {
        super(0, receiver, ContractorInfoPresenter.class, "onIndicatorClicked", "onIndicatorClicked()V", 0);
    }

    @Override
    public Object invoke() {
        callIndicatorClick();
        return Unit.INSTANCE;
    }

    public final void callIndicatorClick() {
        ((ContractorInfoPresenter) this.receiver).onIndicatorClicked();
    }
}
