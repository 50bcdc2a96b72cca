/*
 * Kotlin function-reference adapter. AccountFormView uses it to hand a bank-click callback to the
 * debounced click helper, and invoke returns Unit after the callback runs.
 */
package account.form;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Forwards to invoke() on the wrapped Function0 and discards its result.
 */
final class BankClickAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        invokeBankClick();
        return Unit.INSTANCE;
    }

    BankClickAction(Object obj) {
        super(0, obj, Function0.class, "invoke", "invoke()Ljava/lang/Object;", 0);
    }

    public final void invokeBankClick() {
        ((Function0) this.receiver).invoke();
    }
}
