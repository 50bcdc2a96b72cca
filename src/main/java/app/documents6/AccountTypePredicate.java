/*
 * Keeps an account only when its type appears in a given list, so an empty list rejects every
 * account.
 */
package app.documents6;

import app.model.ClientInfo;
import app.model.enums.AccountType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class AccountTypePredicate extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    final List<AccountType> $accountTypes;

    AccountTypePredicate(List<AccountType> list) {
        super(1);
        this.$accountTypes = list;
    }

    /**
     * Builds the same predicate from ClientAccountsParams by taking its account types.
     */
    AccountTypePredicate(ClientAccountsLoader.ClientAccountsParams clientAccountsParams) {
        this(clientAccountsParams.getAccountTypes());
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Linear contains over the list; duplicate entries, such as those added in account-only
        // mode, do not change the result.
        return Boolean.valueOf(this.$accountTypes.contains(account.getType()));
    }
}
