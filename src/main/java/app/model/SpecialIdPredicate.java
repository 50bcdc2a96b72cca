package app.model;

import app.rules.AccountIdRules;

import pt.l_2;

/**
 * True when the account's currency passes AccountIdRules.isSpecialId. It is the complement of
 * NonSpecialIdPredicate.
 */
final class SpecialIdPredicate extends qt.p<Boolean> implements l_2<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final SpecialIdPredicate INSTANCE = new SpecialIdPredicate();

    SpecialIdPredicate() {
        super(1);
    }

    @Override
    public final Boolean i(ClientInfo.BankInfo.BankAccountInfo account) {
        qt.o_2.f(account, "account");
        return AccountIdRules.INSTANCE.isSpecialId(account.getCurrency());
    }
}
