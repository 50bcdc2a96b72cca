/*
 * Wraps a presenter as a no-argument click callback: invoke calls resetSelection on the receiver
 * given to the constructor and returns Unit, so it fits a click-action setter.
 */
package app.sbp.step;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ChangeButtonClick extends FunctionReferenceImpl implements Function0 {
    ChangeButtonClick(Object obj) {
        super(0, obj, app.sbp.SbpBankPresenter.class, "onChangeButtonClicked", "onChangeButtonClicked()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invokeChange();
        return Unit.INSTANCE;
    }

    public final void invokeChange() {
        ((app.sbp.SbpBankPresenter) this.receiver).resetSelection();
    }
}
