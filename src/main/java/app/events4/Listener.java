/*
 * Contract for dispatching MerchantCustomersFragment events, with a builder that sets a Merchant
 * source.
 */
package app.events4;

import merchant.customers.MerchantCustomersFragment;

import merchants.Merchant;

public interface Listener {
    void dispatch(MerchantCustomersFragment event);

    interface Builder {
        Builder withSource(Merchant source);

        Listener build();
    }
}
