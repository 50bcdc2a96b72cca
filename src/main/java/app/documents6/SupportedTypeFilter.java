/*
 * Predicate for AccountsFilter that keeps an account only when its currency is in the
 * AccountIdRules supported currencies; it tests currency, not account type. One stateless INSTANCE
 * is shared.
 */
package app.documents6;

import app.model.ClientInfo;

import app.rules.AccountIdRules;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SupportedTypeFilter extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {

    public static final SupportedTypeFilter INSTANCE = new SupportedTypeFilter();

    SupportedTypeFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        return AccountIdRules.INSTANCE.getSupportedCurrencies().contains(account.getCurrency());
    }
}
