/*
 * Turns a sequence of accounts into the list offered for a transfer from the payer account whose
 * number is held in name. It first finds that account, then drops it and filters the rest by type
 * and status and, for an investment payer, by matching BIC. Finally it keeps only the types that
 * AccountsRepository allows for this payer.
 */
package app.accounts.investment;

import app.model.ClientInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

final class AccountsFilter extends Lambda implements Function1 {
    final boolean includeInvestments;
    final boolean includeSettlements;
    final String name;

    AccountsFilter(boolean includeInvestments, boolean includeSettlements, String name) {
        super(1);
        this.includeInvestments = includeInvestments;
        this.includeSettlements = includeSettlements;
        this.name = name;
    }

    public final List<ClientInfo.BankInfo.BankAccountInfo> filterAccounts(Sequence<ClientInfo.BankInfo.BankAccountInfo> accounts) {
        String accountNumber = name;
        ClientInfo.BankInfo.BankAccountInfo selectedAccountInfo = null;
        // The sequence is walked here and again below, so it must allow repeated iteration. If no
        // account has this number, the selected account stays null, and SameInvestmentFilter then
        // lets every account through.
        Iterator<ClientInfo.BankInfo.BankAccountInfo> iterator = accounts.iterator();
        while (iterator.hasNext()) {
            ClientInfo.BankInfo.BankAccountInfo account = iterator.next();
            if (Intrinsics.areEqual(account.getAccountNumber(), accountNumber)) {
                selectedAccountInfo = account;
                break;
            }
        }
        List<ClientInfo.BankInfo.BankAccountInfo> filteredAccounts = SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(accounts, new NameExclusionFilter(name)), new AccountTypeFilter(includeInvestments)), new SameInvestmentFilter(selectedAccountInfo)));
        List accountTypes = AccountsRepository.filterByAccountType(AccountsRepository.INSTANCE, filteredAccounts, selectedAccountInfo, includeInvestments, includeSettlements);
        List<ClientInfo.BankInfo.BankAccountInfo> result = new ArrayList<>();
        // The filtered order is kept; the type list only decides membership.
        for (ClientInfo.BankInfo.BankAccountInfo account : filteredAccounts) {
            if (accountTypes.contains(account.getType())) {
                result.add(account);
            }
        }
        return result;
    }

    @Override
    public Object invoke(Object o) {
        return filterAccounts((Sequence) o);
    }
}
