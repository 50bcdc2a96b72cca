package app.investments.di;

import com.melrinia.mobile.presentation.feature.products.investments.details.InvestmentDetailTabsActivity;

import ps.b_2;

/**
 * Injects an InvestmentDetailTabsActivity. Its Builder takes the repository, account id, currency
 * and investment id before build.
 */
public interface InvestmentDetailInjector {
    void inject(InvestmentDetailTabsActivity target);

    interface Builder {
        InvestmentDetailInjector build();

        Builder setRepository(b_2 repository);

        Builder setAccountId(String accountId);

        Builder setCurrency(String currency);

        Builder setInvestmentId(long investmentId);
    }
}
