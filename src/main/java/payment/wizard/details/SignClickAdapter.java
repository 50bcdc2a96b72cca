/*
 * Wraps an AccountsTab as a no-argument function whose invoke calls onSignClick on it and returns
 * Unit, so runWithHcsCheck can run the sign directly or pass it to HcsChecker.
 */
package payment.wizard.details;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import ui.tabs.AccountsTab;

final class SignClickAdapter extends FunctionReference implements Function0 {
    SignClickAdapter(Object obj) {
        super(0, obj, AccountsTab.class, "onSignClick", "onSignClick()V", 0);
    }

    @Override
    public Unit invoke() {
        invokeTarget();
        return Unit.INSTANCE;
    }

    public final void invokeTarget() {
        ((AccountsTab) this.receiver).onSignClick();
    }
}
