package app.model;

import app.rules.AccountIdRules;

import pt.l_2;

/**
 * Negates AccountIdRules.isSpecialId on the account's currency. It is the exact complement of
 * SpecialIdPredicate.
 */
final class NonSpecialIdPredicate extends qt.p<Boolean> implements l_2<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final NonSpecialIdPredicate INSTANCE = new NonSpecialIdPredicate();

    NonSpecialIdPredicate() {
        super(1);
    }
    @Override
    public final Boolean i(ClientInfo.BankInfo.BankAccountInfo account) {
        qt.o_2.f(account, "account");
        return !AccountIdRules.INSTANCE.isSpecialId(account.getCurrency());
    }
}
