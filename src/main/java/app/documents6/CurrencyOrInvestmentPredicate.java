/*
 * Accepts every account when the param allows currency; otherwise it keeps only accounts whose
 * currency appears in the AccountIdRules currency list.
 */
package app.documents6;

import app.model.ClientInfo;
import app.rules.AccountIdRules;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CurrencyOrInvestmentPredicate extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    final ClientAccountListUseCase.AccountListParam $param;

    CurrencyOrInvestmentPredicate(ClientAccountListUseCase.AccountListParam accountListParam) {
        super(1);
        this.$param = accountListParam;
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // With allowCurrency false, an account whose currency is missing from that list, or a list
        // that is empty, means rejection.
        return Boolean.valueOf(this.$param.isAllowCurrency() || AccountIdRules.INSTANCE.getCurrencies().contains(account.getCurrency()));
    }
}
