/*
 * Declares an injector for InvestmentDetailTabsActivity. Its Builder collects an RxPermissions
 * instance, an account id, a currency string and a numeric investment id before build returns the
 * injector.
 */
package app.investments.di;

import com.melrinia.mobile.presentation.feature.products.investments.details.InvestmentDetailTabsActivity;

import com.tbruyelle.rxpermissions3.RxPermissions;

public interface InvestmentDetailInjector {
    void inject(InvestmentDetailTabsActivity target);

    interface Builder {
        InvestmentDetailInjector build();

        Builder setRepository(RxPermissions repository);

        Builder setAccountId(String accountId);

        Builder setCurrency(String currency);

        Builder setInvestmentId(long investmentId);
    }
}
