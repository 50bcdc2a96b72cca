/*
 * Account predicate that is true only for accounts of type AccountType.METAL. orderAccounts uses
 * it to take the metal section from the full account sequence, where the preferred-id and primary
 * checks do not apply.
 */
package app.model;

import app.model.enums.AccountType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MetalAccountPredicate extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final MetalAccountPredicate INSTANCE = new MetalAccountPredicate();

    MetalAccountPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return account.getType() == AccountType.METAL;
    }
}
