/*
 * Builds, as a deferred RxJava Single, the list of accounts a payer can transfer to. loadAccounts
 * flattens the client's bank accounts into a lazy filtered sequence, passes it through
 * AccountsFilter keyed by the payer account number, then through AccountsSorter. AccountsFilter
 * calls back into this singleton through filterByAccountType to learn which account types the
 * payer may target. resolveAccountTypes derives that set from the payer's type and the surviving
 * accounts.
 */
package app.accounts.investment;

import app.model.ClientInfo;
import app.model.EvraTorModel;

import app.model.enums.AccountType;

import app.document.model.AccessLevel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Single;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class AccountsRepository {
    public static final AccountsRepository INSTANCE = new AccountsRepository();

    private AccountsRepository() {
    }

    /**
     * Static entry that lets AccountsFilter reach the private resolveAccountTypes through the
     * passed instance, in practice INSTANCE; it adds no logic of its own.
     */
    public static final List filterByAccountType(AccountsRepository repository, List<ClientInfo.BankInfo.BankAccountInfo> accounts, ClientInfo.BankInfo.BankAccountInfo selectedAccount, boolean showInvestment, boolean showSettlements) {
        return repository.resolveAccountTypes(accounts, selectedAccount, showInvestment, showSettlements);
    }

    private final Single<List<ClientInfo.BankInfo.BankAccountInfo>> mapAccountsByName(Single<Sequence<ClientInfo.BankInfo.BankAccountInfo>> single, String accountNumber, boolean showInvestment, boolean showSettlements) {
        // The filter is created once per call and applied when the Single emits, so the payer
        // number and both flags are fixed at this point.
        Function1 accountsFilter = new AccountsFilter(showInvestment, showSettlements, accountNumber);
        Single mapped = single.map(value -> ApplyAccountFilter(accountsFilter, value));
        return mapped;
    }

    private static final List ApplyAccountFilter(Function1 function1, Object obj) {
        return (List) function1.invoke(obj);
    }

    // Collects the account types that remain selectable for the given accounts and selected account.
    private final List<AccountType> resolveAccountTypes(List<ClientInfo.BankInfo.BankAccountInfo> accounts, ClientInfo.BankInfo.BankAccountInfo selectedAccount, boolean showInvestment, boolean showSettlements) {
        List<AccountType> selectedAccountType = CollectionsKt.createListBuilder();
        // A null selected account (payer number not found) falls to the last branch, as does any
        // type other than INVESTMENT, CURRENT and CURRENT_DU.
        AccountType accountType = selectedAccount != null ? selectedAccount.getType() : null;
        if (accountType == AccountType.INVESTMENT) {
            selectedAccountType.addAll(AccountType.Companion.getAllTypes());
        } else if (accountType == AccountType.CURRENT || accountType == AccountType.CURRENT_DU) {
            selectedAccountType.add(AccountType.INVESTMENT);
        } else {
            // The three access flags below look only at accounts marked WITH_ACCESS.
            // NameExclusionFilter already removed the payer from accounts, so each flag also
            // checks the selected account's own type.
            List<ClientInfo.BankInfo.BankAccountInfo> filteredAccounts = new ArrayList<>();
            for (ClientInfo.BankInfo.BankAccountInfo account : accounts) {
                if (account.getAccessType() == AccessLevel.WITH_ACCESS) {
                    filteredAccounts.add(account);
                }
            }
            boolean hasSettlementAccess = false;
            for (ClientInfo.BankInfo.BankAccountInfo account : filteredAccounts) {
                if (account.getType() == AccountType.SETTLEMENT) {
                    hasSettlementAccess = true;
                    break;
                }
            }
            if (!hasSettlementAccess) {
                if ((selectedAccount != null ? selectedAccount.getType() : null) == AccountType.SETTLEMENT) {
                    hasSettlementAccess = true;
                }
            }
            boolean hasSettlementDuAccess = false;
            for (ClientInfo.BankInfo.BankAccountInfo account : filteredAccounts) {
                if (account.getType() == AccountType.SETTLEMENT_DU) {
                    hasSettlementDuAccess = true;
                    break;
                }
            }
            if (!hasSettlementDuAccess) {
                if ((selectedAccount != null ? selectedAccount.getType() : null) == AccountType.SETTLEMENT_DU) {
                    hasSettlementDuAccess = true;
                }
            }
            boolean hasSpecialAccess = false;
            for (ClientInfo.BankInfo.BankAccountInfo account : filteredAccounts) {
                if (account.getType() == AccountType.SPECIAL) {
                    hasSpecialAccess = true;
                    break;
                }
            }
            if (!hasSpecialAccess) {
                if ((selectedAccount != null ? selectedAccount.getType() : null) == AccountType.SPECIAL) {
                    hasSpecialAccess = true;
                }
            }
            // Investment and transit presence are checked on all accounts, whatever their access
            // level.
            boolean hasInvestmentAccount = false;
            for (ClientInfo.BankInfo.BankAccountInfo account : accounts) {
                if (account.getType() == AccountType.INVESTMENT) {
                    hasInvestmentAccount = true;
                    break;
                }
            }
            boolean hasTransitAccount = false;
            for (ClientInfo.BankInfo.BankAccountInfo account : accounts) {
                if (account.getType() == AccountType.TRANSIT) {
                    hasTransitAccount = true;
                    break;
                }
            }
            // Example: a SETTLEMENT payer with both flags true, an investment account present and
            // no transit account gives SETTLEMENT, SETTLEMENT_DU, SPECIAL, CURRENT, CARD, then
            // INVESTMENT below.
            if (showSettlements) {
                selectedAccountType.add(AccountType.SETTLEMENT);
                selectedAccountType.add(AccountType.SETTLEMENT_DU);
                selectedAccountType.add(AccountType.SPECIAL);
                if (showInvestment && hasInvestmentAccount) {
                    selectedAccountType.add(AccountType.CURRENT);
                }
                if (hasSettlementAccess || hasSettlementDuAccess || hasSpecialAccess) {
                    selectedAccountType.add(AccountType.CARD);
                }
                if (hasTransitAccount) {
                    selectedAccountType.add(AccountType.TRANSIT);
                }
            }
            // This is added even when showSettlements is false; SPECIAL access alone does not
            // enable it.
            if (showInvestment && (hasSettlementAccess || hasSettlementDuAccess)) {
                selectedAccountType.add(AccountType.INVESTMENT);
            }
        }
        // build seals the builder into a read-only list.
        return CollectionsKt.build(selectedAccountType);
    }

    /**
     * Flattens every bank's accounts into one lazy sequence; the three filters run only when the
     * sequence is iterated, and again on each iteration.
     */
    private static final Sequence buildAccountSource(ClientInfo clientInfo, List investments) {
        Iterable<ClientInfo.BankInfo> banks = clientInfo.getBanks();
        // The 10 is only the initial capacity used when the size of banks is unknown.
        Collection bankAccounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(banks, 10));
        for (ClientInfo.BankInfo bank : banks) {
            bankAccounts.add(bank.getAccounts());
        }
        return SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence((Iterable) CollectionsKt.flatten(bankAccounts)), CategoryExclusionFilter.INSTANCE), HiddenAccountFilter.INSTANCE), new InvestmentMatchFilter(investments));
    }

    private static final List applyAccountSorter(Function1 tmp0, Object p0) {
        return (List) tmp0.invoke(p0);
    }

    public final Single<List<ClientInfo.BankInfo.BankAccountInfo>> loadAccounts(AccountListProvider.AccountSelection.TransferSelection.RecipientSelection accountsPreparer, ClientInfo clientInfo, List<EvraTorModel> investments, boolean showInvestment, boolean showSettlements) {
        // fromCallable defers reading clientInfo until subscription, and an exception thrown while
        // building reaches the subscriber as an error.
        Single single = Single.fromCallable(() -> buildAccountSource(clientInfo, investments));
        single = mapAccountsByName(single, accountsPreparer.getPayerAccountNumber(), showInvestment, showSettlements);
        Function1 accountsSorter = new AccountsSorter(accountsPreparer);
        // The order is fixed: filtering needs the unsorted sequence, and sorting receives the List
        // that step returns.
        single = single.map(value -> applyAccountSorter(accountsSorter, value));
        return single;
    }
}
