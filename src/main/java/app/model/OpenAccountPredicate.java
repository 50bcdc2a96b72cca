package app.model;

import app.model.enums.AccountStatus;

import pt.l_2;

/**
 * Rejects CLOSED and READ_ONLY accounts; every other AccountStatus passes.
 */
final class OpenAccountPredicate extends qt.p<Boolean> implements l_2<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final OpenAccountPredicate INSTANCE = new OpenAccountPredicate();

    OpenAccountPredicate() {
        super(1);
    }
    @Override
    public final Boolean i(ClientInfo.BankInfo.BankAccountInfo account) {
        qt.o_2.f(account, "account");
        return !ct.r_2.n(new AccountStatus[]{AccountStatus.CLOSED, AccountStatus.READ_ONLY}).contains(account.getStatus());
    }
}
