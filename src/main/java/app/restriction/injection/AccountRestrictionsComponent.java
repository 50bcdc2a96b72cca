/*
 * Injection component for AccountRestrictionsActivity. Its builder collects the account id, number
 * and title as strings before build(), and the built component then fills the activity's fields.
 */
package app.restriction.injection;

import com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.AccountRestrictionsActivity;

public interface AccountRestrictionsComponent {

    public interface AccountRestrictionsBuilder {
        AccountRestrictionsComponent build();

        AccountRestrictionsBuilder withAccountId(String accountId);

        AccountRestrictionsBuilder withAccountNumber(String accountNumber);

        AccountRestrictionsBuilder withAccountTitle(String accountTitle);
    }

    void inject(AccountRestrictionsActivity accountRestrictionsActivity);
}
