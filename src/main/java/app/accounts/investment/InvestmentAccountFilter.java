/*
 * Builds the list of accounts a payer may pick for a transfer, returned as an RxJava Single that
 * does its work only on subscription. getFilteredAccounts defers buildInvestmentFlow, which
 * gathers accounts from open banks. filterAccounts finds the account matching the recipient number
 * and narrows the rest by access, status and bank. computeAllowedTypes then decides which account
 * types survive, given that selected account. Last, the list is sorted by a type order chosen from
 * the document type. No mutable state is shared; the singleton only reaches the private helper.
 */
package app.accounts.investment;

import app.model.enums.AccountStatus;
import app.model.enums.AccountType;

import app.accounts.investment.AccountListProvider.AccountSelection.TransferSelection.PayerSelection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.model.ClientInfo;
import app.model.EvraTorModel;

import io.reactivex.rxjava3.core.Single;

public final class InvestmentAccountFilter {
    public static final InvestmentAccountFilter instance = new InvestmentAccountFilter();

    private InvestmentAccountFilter() {}

    /**
     * Returns the types the candidate list may keep, from the selected account's type (null when
     * nothing matched) and the two flags. An INVESTMENT selection gets the fixed investment list.
     * A CURRENT or CURRENT_DU selection gets only INVESTMENT. Any other selection, including none,
     * is judged by what the candidates contain.
     */
    private final List<AccountType> computeAllowedTypes(
               List<? extends ClientInfo.BankInfo.BankAccountInfo> accounts,
              ClientInfo.BankInfo.BankAccountInfo selected,
              boolean allowInvestment,
              boolean allowRegular
    ) {
        
        List<AccountType> result = CollectionsKt.createListBuilder();
        AccountType selectedType = selected != null ? selected.getType() : null;
        if (selectedType == AccountType.INVESTMENT) {
            result.addAll(AccountType.Companion.getAllowedForInvestment());
        } else {
            if (selectedType != AccountType.CURRENT && selectedType != AccountType.CURRENT_DU) {
               // A settlement account counts when it is in the list or is the selected one
               boolean hasSettlement = false;
                Iterator<? extends ClientInfo.BankInfo.BankAccountInfo> iterator = accounts.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if (iterator.next().getType() == AccountType.SETTLEMENT) {
                            hasSettlement = true;
                            break;
                        }
                    } else {
                        // Reached only when no candidate is SETTLEMENT, so the selected account
                        // decides. With no selection, null never equals SETTLEMENT and the flag
                        // ends false.
                        hasSettlement = (selected != null ? selected.getType() : null) == AccountType.SETTLEMENT;
                        break;
                    }
                }
                
                  boolean hasSettlementDu = false;
                Iterator<? extends ClientInfo.BankInfo.BankAccountInfo> it = accounts.iterator();
                while (true) {
                    if (it.hasNext()) {
                        AccountType accountType = it.next().getType();
                        if (accountType == AccountType.SETTLEMENT_DU) {
                            hasSettlementDu = true;
                            break;
                        }
                    } else {
                        hasSettlementDu = (selected != null ? selected.getType() : null) == AccountType.SETTLEMENT_DU;
                        break;
                    }
                }
                
               // Unlike the two checks above, this one ignores the selected account. In this
               // branch the selection cannot be INVESTMENT anyway.
               boolean hasInvestment = false;
                Iterator<? extends ClientInfo.BankInfo.BankAccountInfo> it2 = accounts.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        AccountType accountType2 = it2.next().getType();
                        if (accountType2 == AccountType.INVESTMENT) {
                            hasInvestment = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                
                // Example: no selection, candidates holding a SETTLEMENT and an INVESTMENT
                // account, both flags true, gives SETTLEMENT, SETTLEMENT_DU, SPECIAL, CURRENT,
                // INVESTMENT. With allowRegular false, only INVESTMENT remains. With
                // allowInvestment false, neither CURRENT nor INVESTMENT is added.
                if (allowRegular) {
                    result.add(AccountType.SETTLEMENT);
                    result.add(AccountType.SETTLEMENT_DU);
                    result.add(AccountType.SPECIAL);
                    if (allowInvestment && hasInvestment) {
                        result.add(AccountType.CURRENT);
                    }
                }
                if (allowInvestment && (hasSettlement || hasSettlementDu)) {
                    result.add(AccountType.INVESTMENT);
                }
            } else {
                result.add(AccountType.INVESTMENT);
            }
        }
        return CollectionsKt.build(result);
    }

    /**
     * Only wraps the filtering in a map on the source Single, so nothing runs before subscription.
     * Each emitted sequence is walked more than once: first to find the selected account, then for
     * the candidates. It therefore has to be re-iterable, as the list-backed sequence from
     * buildInvestmentFlow is.
     */
    private final  Single<List<ClientInfo.BankInfo.BankAccountInfo>> filterAccounts(
             Single<Sequence<ClientInfo.BankInfo.BankAccountInfo>> accountsSource,
             final String accountNumber,
            final boolean allowInvestment,
            final boolean allowRegular
    ) {
         Function1<Sequence<ClientInfo.BankInfo.BankAccountInfo>, List<ClientInfo.BankInfo.BankAccountInfo>> filter = new Function1<Sequence<ClientInfo.BankInfo.BankAccountInfo>, List<ClientInfo.BankInfo.BankAccountInfo>>() {
             @Override
            public final List<ClientInfo.BankInfo.BankAccountInfo> invoke( Sequence<ClientInfo.BankInfo.BankAccountInfo> accounts) {
                String number = accountNumber;
                ClientInfo.BankInfo.BankAccountInfo next;
                // The selected account is the first whose number equals accountNumber, compared
                // null-safely. It stays null when no account matches.
                Iterator<ClientInfo.BankInfo.BankAccountInfo> iterator = accounts.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        next = iterator.next();
                        if (Intrinsics.areEqual(next.getAccountNumber(), number)) {
                            break;
                        }
                    } else {
                        next = null;
                        break;
                    }
                }
                 final ClientInfo.BankInfo.BankAccountInfo selectedAccount = next;
                // Candidates must have access, must differ in number from the selected account,
                // and must pass the status and bank checks below. The number test drops every
                // account sharing that number, not just the first match.
                List<ClientInfo.BankInfo.BankAccountInfo> charging = SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(accounts, WithAccessPredicate.instance), new Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean>() {
                    @Override
                    public final Boolean invoke( ClientInfo.BankInfo.BankAccountInfo it) {
                        return !Intrinsics.areEqual(it.getAccountNumber(), number);
                    }
                }), new Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean>() {
                    @Override
                    public final Boolean invoke( ClientInfo.BankInfo.BankAccountInfo it) {
                        // Investment accounts pass only when allowInvestment is set and their
                        // status is among the investment statuses. Every other type is checked
                        // against the standard statuses.
                        return it.getType() == AccountType.INVESTMENT ? allowInvestment && AccountStatus.Companion.getInvestmentStatuses().contains(it.getStatus()) : AccountStatus.Companion.getStandardStatuses().contains(it.getStatus());
                    }
                }), new Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean>() {
                    @Override
                     public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo it) {
                        AccountType type = selectedAccount != null ? selectedAccount.getType() : null;
                        ClientInfo.BankInfo.BankAccountInfo account = selectedAccount;
                        // When the selected account is an investment one, candidates must share
                        // its BIC. Otherwise, including when nothing was selected, every account
                        // passes.
                        return type == AccountType.INVESTMENT ? Intrinsics.areEqual(it.getBic(), account != null ? account.getBic() : null) : true;
                    }
                }));
                 // Types are computed from the already narrowed candidates, so an account dropped
                 // above cannot make a type allowed.
                 List<AccountType> allowedTypes = instance.computeAllowedTypes(charging, selectedAccount, allowInvestment, allowRegular);
                List<ClientInfo.BankInfo.BankAccountInfo> filtered = new ArrayList<>();
                // Keeps the candidates' order; sorting happens later in getFilteredAccounts.
                for (ClientInfo.BankInfo.BankAccountInfo account : charging) {
                    if (allowedTypes.contains(account.getType())) {
                        filtered.add(account);
                    }
                }
                return filtered;
            }
        };
        
        Single<List<ClientInfo.BankInfo.BankAccountInfo>> mapped = accountsSource.map(o -> filter.invoke(o));
        return mapped;
    }

    
     /**
      * Gathering is deferred with Single.fromCallable, so each subscription rebuilds the accounts
      * from clientInfo and investments. Two map steps then filter and sort. From accountsPreparer,
      * the recipient number picks the selected account and the doc type picks the sort order.
      */
     public final  Single<List<ClientInfo.BankInfo.BankAccountInfo>> getFilteredAccounts(PayerSelection accountsPreparer,   ClientInfo clientInfo,  List<EvraTorModel> investments, boolean allowInvestment, boolean allowRegular) {
        
          Single<Sequence<ClientInfo.BankInfo.BankAccountInfo>> source = Single.fromCallable(() -> buildInvestmentFlow(clientInfo, investments));
         Single<List<ClientInfo.BankInfo.BankAccountInfo>> filtered = filterAccounts(source, accountsPreparer.getRecipientAccountNumber(), allowInvestment, allowRegular);
        
        final  Function1<List<ClientInfo.BankInfo.BankAccountInfo>, List<ClientInfo.BankInfo.BankAccountInfo>> sorter = new Function1<List<ClientInfo.BankInfo.BankAccountInfo>, List<ClientInfo.BankInfo.BankAccountInfo>>() {
            @Override
            public final List<ClientInfo.BankInfo.BankAccountInfo> invoke( List<ClientInfo.BankInfo.BankAccountInfo> list) {
                String s = accountsPreparer.getDocType();
                 // Investment documents use their own ordering of account types
                 AccountType[] typeOrder = Intrinsics.areEqual(s, "investment_replenishment") || Intrinsics.areEqual(s, "investment_withdrawal") ? AccountListProvider.Companion.getInvestmentOrder() : AccountListProvider.Companion.getDefaultOrder();
                // indexOf gives -1 for a type missing from the order, so such accounts sort before
                // every listed type. sortedWith is stable, so accounts of the same type keep the
                // order the filter produced.
                return CollectionsKt.sortedWith(list, new Comparator<ClientInfo.BankInfo.BankAccountInfo>() {
                    @Override
                    public int compare(ClientInfo.BankInfo.BankAccountInfo left, ClientInfo.BankInfo.BankAccountInfo right) {
                        return ComparisonsKt.compareValues(ArraysKt.indexOf(typeOrder, left.getType()), ArraysKt.indexOf(typeOrder, right.getType()));
                    }
                });
            }
        };
        Single<List<ClientInfo.BankInfo.BankAccountInfo>> sorted = filtered.map(o -> sorter.invoke(o));
        return sorted;
    }

    /**
     * Closed banks are removed eagerly here. The currency, budget and investment-match filters are
     * lazy, so they rerun on each pass over the returned sequence.
     */
    private static final  Sequence<ClientInfo.BankInfo.BankAccountInfo> buildInvestmentFlow( ClientInfo clientInfo,  List<EvraTorModel> investments) {
        Iterable<ClientInfo.BankInfo> banks = clientInfo.getBanks();
        List<ClientInfo.BankInfo> openBanks = new ArrayList<>();
        for (ClientInfo.BankInfo bank : banks) {
            if (!bank.isClosed()) {
                openBanks.add(bank);
            }
        }
        Collection<List<ClientInfo.BankInfo.BankAccountInfo>> accountLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(openBanks, 10));
        for (ClientInfo.BankInfo bank : openBanks) {
            accountLists.add(bank.getAccounts());
        }
        
         Sequence<ClientInfo.BankInfo.BankAccountInfo> allAccounts = CollectionsKt.asSequence(CollectionsKt.flatten(accountLists));
         Sequence<ClientInfo.BankInfo.BankAccountInfo> result = SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(allAccounts, ExcludedTypePredicate.instance), NotFlaggedPredicate.instance), new Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean>() {

            // Investment accounts are kept only when a matching investment exists
            @Override
             public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo acc) {
                if (acc.getType() != AccountType.INVESTMENT) {
                    return true;
                }
                // An investment matches when its account id equals the account's iBankAccountId,
                // and the scan stops at the first hit. With an empty investments list, every
                // INVESTMENT account is removed while other types pass.
                EvraTorModel found = null;
                EvraTorModel next;
                Iterator<EvraTorModel> it = investments.iterator();
                while (true) {
                    if (it.hasNext()) {
                        next = it.next();
                        if (Intrinsics.areEqual(next.getAccountId(), acc.getIBankAccountId())) {
                            break;
                        }
                    } else {
                        next = null;
                        break;
                    }
                }
                found = next;
                return found != null;
            }
        });
        return result;
    }
}
