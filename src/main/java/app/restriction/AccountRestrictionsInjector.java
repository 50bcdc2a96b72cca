/*
 * Assigns the given AccountRestrictionsPresenter to the activity's public presenter field; nothing
 * else is set or checked.
 */
package app.restriction;

import com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.AccountRestrictionsActivity;

import account.restrictions.AccountRestrictionsPresenter;

public final class AccountRestrictionsInjector {

    public static void inject(AccountRestrictionsActivity instance, AccountRestrictionsPresenter presenter) {
        instance.presenter = presenter;
    }
}
