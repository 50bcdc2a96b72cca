/*
 * Adapts the presenter's onCommentClick to a no-argument callback returning Unit. onCreate
 * attaches it to the comment text view. The receiver must be a ContractorInfoPresenter, or the
 * cast in callCommentClick throws.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import app.changename.ContractorInfoPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CommentClickAction extends FunctionReferenceImpl implements Function0 {
    CommentClickAction(Object receiver) {
        super(0, receiver, ContractorInfoPresenter.class, "onCommentClick", "onCommentClick()V", 0);
    }

    @Override
    public Object invoke() {
        callCommentClick();
        return Unit.INSTANCE;
    }

    public final void callCommentClick() {
        ((ContractorInfoPresenter) this.receiver).onCommentClick();
    }
}
