/*
 * Wraps a presenter as a no-argument click callback: invoke calls onScreenShown on the receiver
 * given to the constructor and returns Unit, so it fits a click-action setter.
 */
package app.sbp.step;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NextButtonClick extends FunctionReferenceImpl implements Function0 {
    NextButtonClick(Object obj) {
        super(0, obj, app.sbp.SbpBankPresenter.class, "onNextButtonClicked", "onNextButtonClicked()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invokeNext();
        return Unit.INSTANCE;
    }

    public final void invokeNext() {
        ((app.sbp.SbpBankPresenter) this.receiver).onScreenShown();
    }
}
