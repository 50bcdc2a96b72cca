/*
 * Assigns a customers fragment's presenter field directly, without a setter on the fragment.
 */
package merchant.customers;

import merchant.customers.presenter.MerchantCustomersPresenter;

public final class PresenterInjector {
    public static void setPresenter(MerchantCustomersFragment instance, MerchantCustomersPresenter presenter) {
        instance.presenter = presenter;
    }
}
