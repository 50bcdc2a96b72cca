package payment.wizard.details;

import bt.Unit;

import pt.Function0;

import qt.FunctionReferenceImpl;

import ui.tabs.CreditsTab;

/**
 * Zero-argument reference to CreditsTab.onNextClicked on the step given at construction. invoke
 * returns Unit.
 */
final class NextClickHandler extends FunctionReferenceImpl implements Function0 {

    NextClickHandler(Object receiver) {
        super(0, receiver, CreditsTab.class, "onNextClicked", "onNextClicked()V", 0);
    }

    @Override
    public Object invoke() {
        this.onNext();
        return Unit.a;
    }

    public final void onNext() {
        ((CreditsTab)this.b).onNextClicked();
    }
}
