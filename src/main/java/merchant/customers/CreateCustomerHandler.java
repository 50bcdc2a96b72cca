/*
 * Adapts the presenter's onCreateCustomerClick to a no-argument Kotlin function, so a listener
 * that expects a Function0 can call the presenter held as the reference receiver. invoke returns
 * Unit after the call.
 */
package merchant.customers;

import merchant.customers.presenter.MerchantCustomersPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

final class CreateCustomerHandler extends FunctionReferenceImpl implements Function0 {
    CreateCustomerHandler(Object obj) {
        super(0, obj, MerchantCustomersPresenter.class, "onCreateCustomerClick", "onCreateCustomerClick()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        handleCreateCustomerClick();
        return Unit.INSTANCE;
    }

    public final void handleCreateCustomerClick() {
        ((MerchantCustomersPresenter) this.receiver).onCreateCustomerClick();
    }
}
