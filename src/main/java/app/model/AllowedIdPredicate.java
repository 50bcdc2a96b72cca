package app.model;

import app.rules.AccountIdRules;

import pt.l_2;

/**
 * When allowed is false, every account passes. Otherwise the account's currency must be in
 * AccountIdRules.getAllowedIds().
 */
final class AllowedIdPredicate extends qt.p<Boolean> implements l_2<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    final boolean allowed;

    AllowedIdPredicate(boolean allowed) {
        super(1);
        this.allowed = allowed;
    }
    @Override
    public final Boolean i(ClientInfo.BankInfo.BankAccountInfo account) {
        qt.o_2.f(account, "account");
        return allowed ? AccountIdRules.INSTANCE.getAllowedIds().contains(account.getCurrency()) : true;
    }
}
