package app.model;

import app.rules.AccountIdRules;

import pt.l_2;

/**
 * Performs the same test as NonSpecialIdPredicate; orderAccounts uses it within each remaining
 * type group.
 */
final class NonSpecialAccountFilter extends qt.p<Boolean> implements l_2<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final NonSpecialAccountFilter INSTANCE = new NonSpecialAccountFilter();

    NonSpecialAccountFilter() {
        super(1);
    }

    @Override
    public final Boolean i(ClientInfo.BankInfo.BankAccountInfo account) {
        qt.o_2.f(account, "account");
        return !AccountIdRules.INSTANCE.isSpecialId(account.getCurrency());
    }
}
