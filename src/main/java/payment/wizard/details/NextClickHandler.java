/*
 * Zero-argument function bound to a CreditsTab receiver; invoking it calls that tab's
 * onNextClicked and returns Unit. It serves as the HCS details step's next-button click action.
 */
package payment.wizard.details;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ui.tabs.CreditsTab;

final class NextClickHandler extends FunctionReferenceImpl implements Function0 {

    NextClickHandler(Object receiver) {
        super(0, receiver, CreditsTab.class, "onNextClicked", "onNextClicked()V", 0);
    }

    @Override
    public Object invoke() {
        this.onNext();
        return Unit.INSTANCE;
    }

    public final void onNext() {
        ((CreditsTab)this.receiver).onNextClicked();
    }
}
