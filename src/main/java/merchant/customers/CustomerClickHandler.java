/*
 * Adapts the presenter's onCustomerClick to a one-argument Kotlin function that takes a customer
 * item model. invoke forwards the item to the presenter stored as the reference receiver.
 */
package merchant.customers;

import merchant.customers.presenter.MerchantCustomersPresenter;

import customers.MerchantCustomerItemModel;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class CustomerClickHandler extends FunctionReferenceImpl implements Function1 {
    CustomerClickHandler(Object obj) {
        super(1, obj, MerchantCustomersPresenter.class, "onCustomerClick", "onCustomerClick(Lcom/melrinia/mobile/presentation/feature/sbp/merchants/details/screens/customers/list/adapter/item/MerchantCustomerItemModel;)V", 0);
    }

    public Unit invoke(MerchantCustomerItemModel itemModel) {
        handleCustomerClick(itemModel);
        return Unit.INSTANCE;
    }

    public final void handleCustomerClick(MerchantCustomerItemModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((MerchantCustomersPresenter) this.receiver).onCustomerClick(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped entry point casts its argument, so anything other than a
        // MerchantCustomerItemModel fails with ClassCastException. A null passes the cast and is
        // then rejected by the null check in handleCustomerClick.
        return invoke((MerchantCustomerItemModel) p0);
    }
}
