/*
 * Adapts the presenter's onButtonCancelCommentClicked to a no-argument callback returning Unit.
 * onCreate attaches it to the comment cancel button. The receiver must be a
 * ContractorInfoPresenter, or the cast in callCancelComment throws.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import app.changename.ContractorInfoPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CancelCommentAction extends FunctionReferenceImpl implements Function0 {
    CancelCommentAction(Object receiver) {
        super(0, receiver, ContractorInfoPresenter.class, "onButtonCancelCommentClicked", "onButtonCancelCommentClicked()V", 0);
    }

    @Override
    public Object invoke() {
        callCancelComment();
        return Unit.INSTANCE;
    }

    public final void callCancelComment() {
        ((ContractorInfoPresenter) this.receiver).onButtonCancelCommentClicked();
    }
}
