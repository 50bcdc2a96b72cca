/*
 * Stateless predicate that keeps accounts whose isBudget is false, so budget accounts never reach
 * the transfer list built by AccountsRepository.
 */
package app.accounts.investment;

import app.model.ClientInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class HiddenAccountFilter extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final HiddenAccountFilter INSTANCE = new HiddenAccountFilter();

    HiddenAccountFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        return (!account.isBudget());
    }
}
