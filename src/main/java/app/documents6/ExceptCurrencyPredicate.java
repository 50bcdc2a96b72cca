/*
 * Tests whether an account's currency avoids the excluded currencies in the captured
 * ClientAccountsParams.
 */
package app.documents6;

import app.model.ClientInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptCurrencyPredicate extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    final ClientAccountsLoader.ClientAccountsParams $params;

    ExceptCurrencyPredicate(ClientAccountsLoader.ClientAccountsParams clientAccountsParams) {
        super(1);
        this.$params = clientAccountsParams;
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // An empty exclusion list lets every account pass; otherwise a listed currency fails, so
        // exceptCurrencies [RUB] rejects a RUB account and keeps a USD one.
        return Boolean.valueOf(this.$params.getExceptCurrencies().isEmpty() || !this.$params.getExceptCurrencies().contains(account.getCurrency()));
    }
}
