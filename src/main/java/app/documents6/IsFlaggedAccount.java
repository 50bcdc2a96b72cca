/*
 * Predicate that returns the account's isBudget() flag. ActiveAccountsFilter passes it to
 * filterNot, so accounts for which it is true are removed.
 */
package app.documents6;

import app.model.ClientInfo.BankInfo.BankAccountInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsFlaggedAccount extends Lambda<Boolean> implements Function1<BankAccountInfo, Boolean> {
    public static final IsFlaggedAccount INSTANCE = new IsFlaggedAccount();

    IsFlaggedAccount() {
        super(1);
    }

    @Override
    public final Boolean invoke(BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return Boolean.valueOf(account.isBudget());
    }
}
