/*
 * Predicate that accepts a bank account only when its status is AccountStatus.ACTIVE.
 */
package app.documents6;

import app.model.enums.AccountStatus;
import app.model.ClientInfo.BankInfo.BankAccountInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsActiveAccount extends Lambda<Boolean> implements Function1<BankAccountInfo, Boolean> {
    public static final IsActiveAccount INSTANCE = new IsActiveAccount();

    IsActiveAccount() {
        super(1);
    }

    @Override
    public final Boolean invoke(BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Compares by reference with ==, so a null status gives false. ActiveAccountsFilter
        // applies this check first.
        return Boolean.valueOf(account.getStatus() == AccountStatus.ACTIVE);
    }
}
