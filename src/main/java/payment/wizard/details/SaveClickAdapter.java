/*
 * Wraps an AccountsTab as a no-argument function whose invoke calls onSaveClick on it and returns
 * Unit, so runWithHcsCheck can run the save directly or pass it to HcsChecker.
 */
package payment.wizard.details;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import ui.tabs.AccountsTab;

final class SaveClickAdapter extends FunctionReference implements Function0 {
    SaveClickAdapter(Object obj) {
        super(0, obj, AccountsTab.class, "onSaveClick", "onSaveClick()V", 0);
    }

    @Override
    public Unit invoke() {
        invokeTarget();
        return Unit.INSTANCE;
    }

    public final void invokeTarget() {
        ((AccountsTab) this.receiver).onSaveClick();
    }
}
