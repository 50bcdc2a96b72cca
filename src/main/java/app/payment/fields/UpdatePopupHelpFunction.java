/*
 * Bound reference to the presenter's private updatePopupHelp. Each INVESTMENT_ID value it receives
 * goes through applySourceSelection to the receiving presenter.
 */
package app.payment.fields;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class UpdatePopupHelpFunction extends FunctionReferenceImpl implements Function1 {
    UpdatePopupHelpFunction(Object receiver) {
        super(1, receiver, PaymentInvestmentPresenter.class, "updatePopupHelp", "updatePopupHelp(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        updatePopupHelp((String) p1);
        return Unit.INSTANCE;
    }

    public final void updatePopupHelp(String p0) {
        Intrinsics.checkNotNullParameter((Object) p0, "p0");
        // A null id throws here, before it reaches the presenter.
        PaymentInvestmentPresenter.applySourceSelection((PaymentInvestmentPresenter) this.receiver, p0);
    }
}
