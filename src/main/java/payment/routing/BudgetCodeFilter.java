/*
 * Sequence predicate that keeps a bank account only when its currency is in the allowed-currency
 * set from AccountIdRules; isSelfTransfer applies its single shared INSTANCE as the second of four
 * account filters.
 */
package payment.routing;

import app.rules.AccountIdRules;

import app.model.ClientInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BudgetCodeFilter extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final BudgetCodeFilter INSTANCE = new BudgetCodeFilter();

    BudgetCodeFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo bankAccountInfo) {
        Intrinsics.checkNotNullParameter(bankAccountInfo, "account");
        return AccountIdRules.INSTANCE.getAllowedCurrencies().contains(bankAccountInfo.getCurrency());
    }
}
