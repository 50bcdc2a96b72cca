/*
 * Wraps a TordaRenPresenter as a no-argument function so the debounced save button can request a
 * save with the presenter's default flag.
 */
package employee.salary;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.AdaptedFunctionReference;

import salary.TordaRenPresenter;

final class SaveClickFunction extends AdaptedFunctionReference implements Function0 {
    @Override
    public Object invoke() {
        onClickSave();
        return Unit.INSTANCE;
    }

    SaveClickFunction(Object receiver) {
        super(0, receiver, TordaRenPresenter.class, "onClickSave", "onClickSave(Z)V", 0);
    }

    public final void onClickSave() {
        // Mask 1 makes the $default helper use the parameter's declared default instead of the
        // passed false.
        TordaRenPresenter.requestSaveDefault$default((TordaRenPresenter) this.receiver, false, 1, null);
    }
}
