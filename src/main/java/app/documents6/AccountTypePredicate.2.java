package app.documents6;

import app.model.ClientInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * An account passes only if its type is listed. An empty list rejects every account, unlike the
 * currency filters.
 */
final class AccountTypePredicate extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    final ClientAccountsLoader.ClientAccountsParams $params;

    AccountTypePredicate(ClientAccountsLoader.ClientAccountsParams clientAccountsParams) {
        super(1);
        this.$params = clientAccountsParams;
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return Boolean.valueOf(this.$params.getAccountTypes().contains(account.getType()));
    }
}
