package app.accounts.investment;

import app.model.enums.AccountStatus;
import app.model.enums.AccountType;

import app.accounts.investment.AccountListProvider.Model.Preparers.AccountsPreparer;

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

import model.ClientInfo;
import model.Investment;

import ws.z_2;

public final class InvestmentAccountFilter {
    public static final InvestmentAccountFilter instance = new InvestmentAccountFilter();

    private InvestmentAccountFilter() {}

    /**
     * Decides which account types may be offered for the selected account. A null selected account
     * has no type, so it takes the general branch below.
     */
    private final List<AccountType> computeAllowedTypes(
               List<? extends ClientInfo.AccountGroup.Account> accounts,
              ClientInfo.AccountGroup.Account selected,
              boolean allowInvestment,
              boolean allowRegular
    ) {
        
        List<AccountType> result = CollectionsKt.c();
        AccountType selectedType = selected != null ? selected.getType() : null;
        // When the selected account is an investment account, the fixed investment set is used and
        // the list contents are ignored.
        if (selectedType == AccountType.INVESTMENT) {
            result.addAll(AccountType.Companion.getAllowedForInvestment());
        } else {
            // When the selected account is CURRENT or CURRENT_DU, the else branch offers
            // INVESTMENT alone.
            if (selectedType != AccountType.CURRENT && selectedType != AccountType.CURRENT_DU) {
               // A settlement account counts when it is in the list or is the selected one
               boolean hasSettlement = false;
                Iterator<? extends ClientInfo.AccountGroup.Account> iterator = accounts.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if (iterator.next().getType() == AccountType.SETTLEMENT) {
                            hasSettlement = true;
                            break;
                        }
                    } else {
                        // This is reached only when no SETTLEMENT account is in the list, so the
                        // selected account decides. A null selection gives false.
                        hasSettlement = (selected != null ? selected.getType() : null) == AccountType.SETTLEMENT;
                        break;
                    }
                }
                
                  boolean hasSettlementDu = false;
                Iterator<? extends ClientInfo.AccountGroup.Account> it = accounts.iterator();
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
                
               boolean hasInvestment = false;
                Iterator<? extends ClientInfo.AccountGroup.Account> it2 = accounts.iterator();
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
                
                // CURRENT needs allowRegular, allowInvestment and an investment account in the
                // list. Example: allowRegular=true, allowInvestment=true and one INVESTMENT
                // account gives SETTLEMENT, SETTLEMENT_DU, SPECIAL, CURRENT.
                if (allowRegular) {
                    result.add(AccountType.SETTLEMENT);
                    result.add(AccountType.SETTLEMENT_DU);
                    result.add(AccountType.SPECIAL);
                    if (allowInvestment && hasInvestment) {
                        result.add(AccountType.CURRENT);
                    }
                }
                // INVESTMENT is offered only next to some settlement account, ordinary or DU.
                // Example: a list of [SETTLEMENT] with allowInvestment=true and allowRegular=false
                // gives [INVESTMENT].
                if (allowInvestment && (hasSettlement || hasSettlementDu)) {
                    result.add(AccountType.INVESTMENT);
                }
            } else {
                result.add(AccountType.INVESTMENT);
            }
        }
        return CollectionsKt.a(result);
    }

    private final  z_2<List<ClientInfo.AccountGroup.Account>> filterAccounts(
             z_2<Sequence<ClientInfo.AccountGroup.Account>> accountsSource,
             final String accountNumber,
            final boolean allowInvestment,
            final boolean allowRegular
    ) {
         Function1<Sequence<ClientInfo.AccountGroup.Account>, List<ClientInfo.AccountGroup.Account>> filter = new Function1<Sequence<ClientInfo.AccountGroup.Account>, List<ClientInfo.AccountGroup.Account>>() {
             @Override
            public final List<ClientInfo.AccountGroup.Account> invoke( Sequence<ClientInfo.AccountGroup.Account> accounts) {
                // The sequence is iterated twice, once by this lookup and again by the chain
                // below, so it must support repeated iteration.
                String number = accountNumber;
                ClientInfo.AccountGroup.Account next;
                // The first account with a matching number wins, and later duplicates are ignored.
                Iterator<ClientInfo.AccountGroup.Account> iterator = accounts.iterator();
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
                 // The selection is taken from the unfiltered sequence, so it drives the BIC and
                 // type rules even when it fails the access or status checks.
                 final ClientInfo.AccountGroup.Account selectedAccount = next;
                List<ClientInfo.AccountGroup.Account> charging = SequencesKt.D(SequencesKt.p(SequencesKt.p(SequencesKt.p(SequencesKt.p(accounts, WithAccessPredicate.instance), new Function1<ClientInfo.AccountGroup.Account, Boolean>() {
                    @Override
                    public final Boolean invoke( ClientInfo.AccountGroup.Account it) {
                        // The selected account is never offered as a candidate for itself.
                        return !Intrinsics.areEqual(it.getAccountNumber(), number);
                    }
                }), new Function1<ClientInfo.AccountGroup.Account, Boolean>() {
                    @Override
                    public final Boolean invoke( ClientInfo.AccountGroup.Account it) {
                        // Investment accounts need allowInvestment and an investment status. All
                        // other accounts need a standard status.
                        return it.getType() == AccountType.INVESTMENT ? allowInvestment && AccountStatus.Companion.getInvestmentStatuses().contains(it.getStatus()) : AccountStatus.Companion.getStandardStatuses().contains(it.getStatus());
                    }
                }), new Function1<ClientInfo.AccountGroup.Account, Boolean>() {
                    @Override
                     public final Boolean invoke(ClientInfo.AccountGroup.Account it) {
                        AccountType type = selectedAccount != null ? selectedAccount.getType() : null;
                        ClientInfo.AccountGroup.Account account = selectedAccount;
                        // When the selected account is an investment account, candidates must
                        // share its BIC. Otherwise every candidate passes.
                        return type == AccountType.INVESTMENT ? Intrinsics.areEqual(it.getBic(), account != null ? account.getBic() : null) : true;
                    }
                }));
                 // Types are computed from the already-filtered candidates, so a dropped account
                 // cannot make a type available.
                 List<AccountType> allowedTypes = instance.computeAllowedTypes(charging, selectedAccount, allowInvestment, allowRegular);
                // The filtered list keeps the candidate order.
                List<ClientInfo.AccountGroup.Account> filtered = new ArrayList<>();
                for (ClientInfo.AccountGroup.Account account : charging) {
                    if (allowedTypes.contains(account.getType())) {
                        filtered.add(account);
                    }
                }
                return filtered;
            }
        };
        
        z_2<List<ClientInfo.AccountGroup.Account>> mapped = accountsSource.B(o -> filter.invoke(o));
        return mapped;
    }

    
     /**
      * Builds the account list lazily, filters it against the recipient account, then sorts it by
      * an order that depends on the document type.
      */
     public final  z_2<List<ClientInfo.AccountGroup.Account>> getFilteredAccounts(AccountsPreparer accountsPreparer,   ClientInfo clientInfo,  List<Investment> investments, boolean allowInvestment, boolean allowRegular) {
        
          z_2<Sequence<ClientInfo.AccountGroup.Account>> source = z_2.x(() -> buildInvestmentFlow(clientInfo, investments));
         z_2<List<ClientInfo.AccountGroup.Account>> filtered = filterAccounts(source, accountsPreparer.getRecipientAccountNumber(), allowInvestment, allowRegular);
        
        final  Function1<List<ClientInfo.AccountGroup.Account>, List<ClientInfo.AccountGroup.Account>> sorter = new Function1<List<ClientInfo.AccountGroup.Account>, List<ClientInfo.AccountGroup.Account>>() {
            @Override
            public final List<ClientInfo.AccountGroup.Account> invoke( List<ClientInfo.AccountGroup.Account> list) {
                String s = accountsPreparer.getDocType();
                 // Investment documents use their own ordering of account types
                 AccountType[] typeOrder = Intrinsics.areEqual(s, "investment_replenishment") || Intrinsics.areEqual(s, "investment_withdrawal") ? AccountListProvider.Companion.getInvestmentOrder() : AccountListProvider.Companion.getDefaultOrder();
                // Accounts are compared by the position of their type in typeOrder. The sort is
                // stable, so accounts of the same type keep their filtered order. If SETTLEMENT
                // precedes INVESTMENT in typeOrder, a SETTLEMENT account sorts first.
                return CollectionsKt.sortedWith(list, new Comparator<ClientInfo.AccountGroup.Account>() {
                    @Override
                    public int compare(ClientInfo.AccountGroup.Account left, ClientInfo.AccountGroup.Account right) {
                        return ComparisonsKt.compareValues(ArraysKt.N(typeOrder, left.getType()), ArraysKt.N(typeOrder, right.getType()));
                    }
                });
            }
        };
        z_2<List<ClientInfo.AccountGroup.Account>> sorted = filtered.B(o -> sorter.invoke(o));
        return sorted;
    }

    /**
     * Closed banks are skipped. An account is kept only if it passes the currency check and is not
     * a budget account. Investment accounts also need a matching investment.
     */
    private static final  Sequence<ClientInfo.AccountGroup.Account> buildInvestmentFlow( ClientInfo clientInfo,  List<Investment> investments) {
        Iterable<ClientInfo.AccountGroup> banks = clientInfo.getBanks();
        List<ClientInfo.AccountGroup> openBanks = new ArrayList<>();
        for (ClientInfo.AccountGroup bank : banks) {
            if (!bank.isClosed()) {
                openBanks.add(bank);
            }
        }
        // The size is only a capacity hint.
        Collection<List<ClientInfo.AccountGroup.Account>> accountLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(openBanks, 10));
        for (ClientInfo.AccountGroup bank : openBanks) {
            accountLists.add(bank.getAccounts());
        }
        
         // Accounts keep bank order, then the order within each bank.
         Sequence<ClientInfo.AccountGroup.Account> allAccounts = CollectionsKt.asSequence(CollectionsKt.flatten(accountLists));
         Sequence<ClientInfo.AccountGroup.Account> result = SequencesKt.p(SequencesKt.p(SequencesKt.p(allAccounts, ExcludedTypePredicate.instance), NotFlaggedPredicate.instance), new Function1<ClientInfo.AccountGroup.Account, Boolean>() {

            // Investment accounts are kept only when a matching investment exists
            @Override
             public final Boolean invoke(ClientInfo.AccountGroup.Account acc) {
                if (acc.getType() != AccountType.INVESTMENT) {
                    return true;
                }
                Investment found = null;
                Investment next;
                Iterator<Investment> it = investments.iterator();
                while (true) {
                    if (it.hasNext()) {
                        next = it.next();
                        // An investment is matched by its accountId against the account's
                        // IBankAccountId, and one match suffices. An empty investments list drops
                        // every investment account.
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
