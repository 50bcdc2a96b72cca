package app.budget.wizard;

import kotlin.Unit;

import payment.tabs.FirstTab;
import payment.tabs.FourthTab;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to FirstTab.onNextClicked, or to FourthTab.onNextClicked when the receiver is a
 * FourthTab. Any other receiver fails with ClassCastException when clicked.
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
        if (this.receiver instanceof FourthTab) {
            ((FourthTab) this.receiver).onNextClicked();
            return;
        }
        ((FirstTab) this.receiver).onNextClicked();
    }
}
