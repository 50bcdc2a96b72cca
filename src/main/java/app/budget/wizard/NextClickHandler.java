package app.budget.wizard;

import kotlin.Unit;

import payment.tabs.FirstTab;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to FirstTab.onNextClicked. A receiver that is not a FirstTab fails with
 * ClassCastException when clicked.
 */
final class NextClickHandler extends FunctionReferenceImpl implements Function0 {
    NextClickHandler(Object receiver) {
        super(0, receiver, FirstTab.class, "onNextClicked", "onNextClicked()V", 0);
    }

    @Override
    public Object invoke() {
        performNextClick();
        return Unit.INSTANCE;
    }

    public final void performNextClick() {
        ((FirstTab) this.receiver).onNextClicked();
    }
}
