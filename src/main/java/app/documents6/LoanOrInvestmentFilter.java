/*
 * Passes every account except matching investments and loans. It is applied only in account-only
 * mode, after the status, type and currency filters.
 */
package app.documents6;

import app.model.ClientInfo;
import app.rules.AccountIdRules;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class LoanOrInvestmentFilter extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    final List<String> $creditNumbers;
    final List<String> $investmentIds;

    LoanOrInvestmentFilter(List<String> investmentIds, List<String> creditNumbers) {
        super(1);
        this.$investmentIds = investmentIds;
        this.$creditNumbers = creditNumbers;
    }

    // Drops investment and loan accounts that are already listed as investments or credits.
    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        boolean z;
        Intrinsics.checkNotNullParameter(account, "account");
        switch (account.getType()) {
            case INVESTMENT:
                // An investment is dropped only when both conditions hold: its currency is in the
                // AccountIdRules list and its IBank account id is among the investment ids. For
                // example, a matching id in an unlisted currency is kept.
                z = !(AccountIdRules.INSTANCE.getCurrencies().contains(account.getCurrency()) && this.$investmentIds.contains(account.getIBankAccountId()));
                break;
            case LOAN:
                // Loans are matched by account number alone, with no currency check.
                z = !this.$creditNumbers.contains(account.getAccountNumber());
                break;
            default:
                // Every other account type passes unchanged.
                z = true;
                break;
        }
        return Boolean.valueOf(z);
    }
}
