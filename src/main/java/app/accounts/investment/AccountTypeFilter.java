/*
 * Predicate on one account that decides by type and status: investment accounts pass only when
 * includeInvestments is set and their status is among the investment statuses, and every other
 * type passes when its status is among the standard statuses.
 */
package app.accounts.investment;

import app.model.ClientInfo;

import app.model.enums.AccountStatus;
import app.model.enums.AccountType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class AccountTypeFilter extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    final boolean includeInvestments;

    AccountTypeFilter(boolean includeInvestments) {
        super(1);
        this.includeInvestments = includeInvestments;
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        return (account.getType() == AccountType.INVESTMENT) != false ? (includeInvestments && AccountStatus.Companion.getInvestmentStatuses().contains(account.getStatus())) : AccountStatus.Companion.getStandardStatuses().contains(account.getStatus());
    }
}
