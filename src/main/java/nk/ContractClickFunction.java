/*
 * Wraps the presenter's contract click handler as a one-argument function, so the contract adapter
 * can use it as its item-click listener. Invoke casts its argument to Contract, forwards it to the
 * presenter held as receiver, and returns Unit.
 */
package nk;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import currencycontrol.Contract;

import sk.CurrencyPaymentPresenter;

// Bound reference to the presenter's contract click handler
final class ContractClickFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * The receiver must be a CurrencyPaymentPresenter, because the forwarding call casts it; arity
     * 1 matches the single contract argument.
     */
    ContractClickFunction(Object receiver) {
        super(1, receiver, CurrencyPaymentPresenter.class, "onCurrencyContractClick",
                "onCurrencyContractClick(Lcom/melrinia/mobile/presentation/feature/products/events/view/document/screens/currency_payment/model/CurrencyControlContractModel;)V",
                0);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a Contract fails with ClassCastException, and a null one fails
        // the not-null check.
        onCurrencyContractClick2((Contract) o);
        return Unit.INSTANCE;
    }

    public final void onCurrencyContractClick2(Contract p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((CurrencyPaymentPresenter) this.receiver).onCurrencyContractClick(p0);
    }
}
