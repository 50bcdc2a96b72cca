package app.model;

import app.model.enums.AccountStatus;

import pt.l_2;

/**
 * Rejects only CLOSED, so READ_ONLY accounts pass, unlike OpenAccountPredicate.
 */
final class NotClosedPredicate extends qt.p<Boolean> implements l_2<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final NotClosedPredicate INSTANCE = new NotClosedPredicate();

    NotClosedPredicate() {
        super(1);
    }
    @Override
    public final Boolean i(ClientInfo.BankInfo.BankAccountInfo account) {
        qt.o_2.f(account, "account");
        return account.getStatus() != AccountStatus.CLOSED;
    }
}
