/*
 * Keeps an account only when its status is among those of the param's AccountStatusFilter, so ALL
 * admits any status.
 */
package app.documents6;

import app.model.ClientInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StatusFilterPredicate extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    final ClientAccountListUseCase.AccountListParam $param;

    StatusFilterPredicate(ClientAccountListUseCase.AccountListParam accountListParam) {
        super(1);
        this.$param = accountListParam;
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // The filter is read through the param on each call. A status absent from the chosen list,
        // such as CLOSED under WITHOUT_CLOSE, rejects the account.
        return Boolean.valueOf(this.$param.getStatusFilter().getStatuses().contains(account.getStatus()));
    }
}
