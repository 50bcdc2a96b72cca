/*
 * Injection contract for the merchant details activity, with a builder that takes a Merchant and
 * builds the injector.
 */
package app.sbp.merchants;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.MerchantViewActivity;

import merchants.Merchant;

public interface MerchantViewInjector {
    void injectInto(MerchantViewActivity activity);

    public interface Builder {
        MerchantViewInjector build();

        Builder withDependencies(Merchant merchant);
    }
}
