/*
 * Tests whether an account's currency is allowed by the currency list in the captured
 * ClientAccountsParams.
 */
package app.documents6;

import app.model.ClientInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CurrencyPredicate extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    final ClientAccountsLoader.ClientAccountsParams $params;

    CurrencyPredicate(ClientAccountsLoader.ClientAccountsParams clientAccountsParams) {
        super(1);
        this.$params = clientAccountsParams;
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // An empty list allows every currency; otherwise only listed currencies pass, so
        // currencies [USD] rejects a EUR account.
        return Boolean.valueOf(this.$params.getCurrencies().isEmpty() ? true : this.$params.getCurrencies().contains(account.getCurrency()));
    }
}
