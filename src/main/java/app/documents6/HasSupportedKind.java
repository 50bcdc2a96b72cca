/*
 * Predicate that accepts a bank account whose type is among AccountType's supported types.
 */
package app.documents6;

import app.model.enums.AccountType;
import app.model.ClientInfo.BankInfo.BankAccountInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HasSupportedKind extends Lambda<Boolean> implements Function1<BankAccountInfo, Boolean> {
    public static final HasSupportedKind INSTANCE = new HasSupportedKind();

    HasSupportedKind() {
        super(1);
    }

    @Override
    public final Boolean invoke(BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // ActiveAccountsFilter applies this as its third filter, after the status and currency
        // checks.
        return Boolean.valueOf(AccountType.Companion.getSupportedTypes().contains(account.getType()));
    }
}
