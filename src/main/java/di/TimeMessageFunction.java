/*
 * Function reference bound to a RatesPresenter receiver. It forwards each countdown value to the
 * private showSignLeftTimeMessage through the static forward method, unboxing the Number to a long
 * and returning Unit.
 */
package di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class TimeMessageFunction extends FunctionReferenceImpl implements Function1 {
    TimeMessageFunction(Object receiver) {
        super(1, receiver, RatesPresenter.class, "showSignLeftTimeMessage", "showSignLeftTimeMessage(J)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        showSignLeftTimeMessage(((Number) p1).longValue());
        return Unit.INSTANCE;
    }

    public final void showSignLeftTimeMessage(long millisUntilFinished) {
        RatesPresenter.forwardShowSignLeftTimeMessage((RatesPresenter) receiver, millisUntilFinished);
    }
}
