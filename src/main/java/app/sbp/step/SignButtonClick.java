/*
 * Wraps a wizard step as a no-argument click callback: invoke calls onSignClick on the step given
 * to the constructor and returns Unit, so it fits a click-action setter.
 */
package app.sbp.step;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SignButtonClick extends FunctionReferenceImpl implements Function0 {
    SignButtonClick(Object obj) {
        super(0, obj, app.wizard.step.WizardStep.class, "onSignClick", "onSignClick()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invokeSign();
        return Unit.INSTANCE;
    }

    public final void invokeSign() {
        ((app.wizard.step.WizardStep) this.receiver).onSignClick();
    }
}
