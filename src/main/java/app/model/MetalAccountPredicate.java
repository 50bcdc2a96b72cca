package app.model;

import app.model.enums.AccountType;

import pt.l_2;

/**
 * True only when the type is AccountType.METAL, compared by identity.
 */
final class MetalAccountPredicate extends qt.p<Boolean> implements l_2<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final MetalAccountPredicate INSTANCE = new MetalAccountPredicate();

    MetalAccountPredicate() {
        super(1);
    }

    @Override
    public final Boolean i(ClientInfo.BankInfo.BankAccountInfo account) {
        qt.o_2.f(account, "account");
        return account.getType() == AccountType.METAL;
    }
}
