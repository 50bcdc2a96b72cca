/*
 * Predicate that, when the source account is an investment account, keeps only accounts with the
 * same BIC; for any other source type, or no source at all, every account passes.
 */
package app.accounts.investment;

import app.model.ClientInfo;

import app.model.enums.AccountType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SameInvestmentFilter extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    final ClientInfo.BankInfo.BankAccountInfo sourceAccount;

    SameInvestmentFilter(ClientInfo.BankInfo.BankAccountInfo accountInfo) {
        super(1);
        this.sourceAccount = accountInfo;
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        ClientInfo.BankInfo.BankAccountInfo source = sourceAccount;
        // The null check matters: AccountsFilter passes null when the payer number matched no
        // account.
        AccountType sourceType = source != null ? source.getType() : null;
        return (sourceType == AccountType.INVESTMENT) != false ? Intrinsics.areEqual(account.getBic(), sourceAccount.getBic()) : true;
    }
}
