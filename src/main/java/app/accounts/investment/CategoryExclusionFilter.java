/*
 * Predicate that keeps an account only when its currency is contained in the excluded-categories
 * collection from AccountIdRules. It is a stateless singleton applied first in the account source
 * chain.
 */
package app.accounts.investment;

import app.rules.AccountIdRules;

import app.model.ClientInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class CategoryExclusionFilter extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final CategoryExclusionFilter INSTANCE = new CategoryExclusionFilter();

    CategoryExclusionFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        return AccountIdRules.INSTANCE.getExcludedCategories().contains(account.getCurrency());
    }
}
