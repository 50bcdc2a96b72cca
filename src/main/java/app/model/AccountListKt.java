/*
 * Turns a client's banks and accounts, delivered through an RxJava Single, into filtered or
 * ordered account views. filterByAccess keeps the bank structure and trims each bank's accounts by
 * access level. visibleAccountsSorted and allAccountsSorted first flatten the accounts with a
 * selector object, then filter them with predicate objects, without reordering. orderAccounts is a
 * plain synchronous function that arranges a sequence of accounts into sections. The Single-based
 * functions do their work only inside map when the Single is subscribed, so an exception thrown by
 * a step becomes the Single's error.
 */
package app.model;

import app.document.model.AccessLevel;
import app.model.enums.AccountType;
import app.rules.AccountIdRules;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountListKt {

    /**
     * Returns a Single whose ClientInfo keeps every bank in its original order, but each bank
     * holds only the accounts that match accessType. A bank whose accounts all fail the check
     * stays in the list with an empty account list.
     */
    public static final Single<ClientInfo> filterByAccess(Single<ClientInfo> singleClientInfo, AccessLevel accessType) {
        Intrinsics.checkNotNullParameter(singleClientInfo, "<this>");
        Intrinsics.checkNotNullParameter(accessType, "accessType");
        // Captures accessType from the enclosing call; one instance is created per filterByAccess
        // call and runs again on every subscription.
        class ClientInfoAccessFilter extends Lambda<ClientInfo> implements Function1<ClientInfo, ClientInfo> {
            ClientInfoAccessFilter() {
                super(1);
            }
            @Override
            public final ClientInfo invoke(ClientInfo clientInfo) {
                Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                Iterable banks = clientInfo.getBanks();
                AccessLevel accessType2 = accessType;

                // Presized to the bank count, because exactly one rebuilt bank is added per input
                // bank. collectionSizeOrDefault falls back to 10 when banks is not a Collection.
                List newBanks = new ArrayList(CollectionsKt.collectionSizeOrDefault(banks, 10));
                Iterator bankIterator = banks.iterator();
                while (bankIterator.hasNext()) {

                    Object item = bankIterator.next();
                    ClientInfo.BankInfo b = (ClientInfo.BankInfo) item;
                    Iterable accounts = b.getAccounts();
                    Collection filteredAccounts = new ArrayList();
                    Iterator accountIterator = accounts.iterator();
                    while (accountIterator.hasNext()) {

                        Object account = accountIterator.next();
                        ClientInfo.BankInfo.BankAccountInfo acc = (ClientInfo.BankInfo.BankAccountInfo) account;
                        AccessLevel accountAccess = acc.getAccessType();
                        boolean allowed;
                        // Each level keeps only accounts at that same level, and ALL keeps
                        // everything. For example, accounts at NONE, WITH_ACCESS and WITH_ACCESS
                        // filtered with WITH_ACCESS leave only the last two.
                        switch (accessType2) {
                            case NONE:
                            {
                                allowed = accountAccess == AccessLevel.NONE;
                                break;
                            }
                            case WITH_ACCESS:
                            {
                                allowed = CollectionsKt.listOf(AccessLevel.WITH_ACCESS).contains(accountAccess);
                                break;
                            }
                            case ALL:
                            {
                                allowed = true;
                                break;
                            }
                            // Reached only for an accessType outside the three handled cases; the
                            // exception escapes invoke and surfaces as the Single's error.
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        if (allowed) {
                            filteredAccounts.add(account);
                        }
                    }

                    // Builds the result bank through copy$default, passing the filtered list; b
                    // itself is not modified here.
                    ClientInfo.BankInfo newBank = ClientInfo.BankInfo.copy$default(b, null, null, null, 0L, null, null, null, null, null, null, (List) filteredAccounts, null, false, 7167, null);
                    newBanks.add(newBank);
                }

                List list = newBanks;

                // The outer ClientInfo is rebuilt the same way, passing the new bank list, rather
                // than being changed in place.
                return ClientInfo.copy$default(clientInfo, null, null, null, null, null, list, null, null, 223, null);
            }
        }

        ClientInfoAccessFilter filterFunc = new ClientInfoAccessFilter();
        // map runs the filter on the emitted ClientInfo; mapClientInfo only invokes it and casts
        // the result.
        Single mapped = singleClientInfo.map(ci -> mapClientInfo(filterFunc, ci));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Flattens the accounts of banks that are not closed. It then keeps accounts that pass the
     * allowed-id check, which applies only when useSpecialFilter is true, and whose status is
     * neither CLOSED nor READ_ONLY. Accounts keep their flattened bank-then-account order; nothing
     * here sorts them.
     */
    public static final Single<List<ClientInfo.BankInfo.BankAccountInfo>> visibleAccountsSorted(Single<ClientInfo> singleClientInfo, boolean useSpecialFilter) {
        Intrinsics.checkNotNullParameter(singleClientInfo, "<this>");
        Function1 selectAccounts = UnhiddenAccountsSelector.INSTANCE;
        Single accountListSingle = singleClientInfo.map(ci -> mapVisibleAccounts(selectAccounts, ci));
        // Filters lazily over a sequence and materialises the result with toList; an empty input
        // list gives an empty output list.
        class VisibleAccountsSorter extends Lambda implements Function1 {
            VisibleAccountsSorter() {
                super(1);
            }
            public final List<ClientInfo.BankInfo.BankAccountInfo> i(List<ClientInfo.BankInfo.BankAccountInfo> accounts) {
                Intrinsics.checkNotNullParameter(accounts, "accounts");
                // With useSpecialFilter false the first filter passes everything. For example, of
                // three accounts, one CLOSED, one READ_ONLY and one with any other status, only
                // the last remains.
                return SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence((Iterable) accounts), new AllowedIdPredicate(useSpecialFilter)), OpenAccountPredicate.INSTANCE));
            }

            /**
             * Untyped Function1 entry point called by mapSortedAccounts; it casts to List, so a
             * non-list argument throws ClassCastException.
             */
            @Override
            public Object invoke(Object value) {
                return i((List) value);
            }
        }

        VisibleAccountsSorter sorter = new VisibleAccountsSorter();
        Single sortedSingle = accountListSingle.map(accounts -> mapSortedAccounts(sorter, accounts));
        Intrinsics.checkNotNullExpressionValue(sortedSingle, "map(...)");
        return sortedSingle;
    }

    /**
     * Same pipeline as visibleAccountsSorted, but over every bank, closed ones included, and
     * dropping only CLOSED accounts, so READ_ONLY accounts stay. The result is filtered, not
     * reordered.
     */
    public static final Single<List<ClientInfo.BankInfo.BankAccountInfo>> allAccountsSorted(Single<ClientInfo> singleClientInfo, boolean useSpecialFilter) {
        Intrinsics.checkNotNullParameter(singleClientInfo, "<this>");
        Function1 selectAccounts = AllAccountsSelector.INSTANCE;
        Single accountListSingle = singleClientInfo.map(ci -> mapAllAccounts(selectAccounts, ci));
        class AllAccountsSorter extends Lambda implements Function1 {
            AllAccountsSorter() {
                super(1);
            }
            public final List<ClientInfo.BankInfo.BankAccountInfo> i(List<ClientInfo.BankInfo.BankAccountInfo> accounts) {
                Intrinsics.checkNotNullParameter(accounts, "accounts");
                // With useSpecialFilter false, only the status check can remove an account.
                return SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence((Iterable) accounts), new AllowedIdFilter(useSpecialFilter)), NotClosedPredicate.INSTANCE));
            }

            @Override
            public Object invoke(Object value) {
                return i((List) value);
            }
        }

        AllAccountsSorter sorter = new AllAccountsSorter();
        Single sortedSingle = accountListSingle.map(accounts -> mapSortedAllAccounts(sorter, accounts));
        Intrinsics.checkNotNullExpressionValue(sortedSingle, "map(...)");
        return sortedSingle;
    }

    /**
     * Builds one list in five sections: the preferred account if found, primary-type accounts with
     * a special currency value, other primary-type accounts, remaining non-primary accounts not in
     * the metal section, then metal accounts. The receiver is iterated several times (the search,
     * two passes over the filtered view, the metal pass and the remaining pass), so it must allow
     * repeated iteration, and a once-only sequence fails. An empty sequence yields an empty list.
     */
    public static final List<ClientInfo.BankInfo.BankAccountInfo> orderAccounts(Sequence<ClientInfo.BankInfo.BankAccountInfo> accountsSequence, String preferredAccountId) {
        Intrinsics.checkNotNullParameter(accountsSequence, "<this>");
        Intrinsics.checkNotNullParameter(preferredAccountId, "defaultId");
        // the preferred account, if present, is placed first
        Iterator iterator = accountsSequence.iterator();
        Object found = null;
        boolean done = false;
        // Linear search that stops at the first match. If several accounts share
        // preferredAccountId, only the first becomes the default; the others with that id are kept
        // out of the primary and remaining sections by the id checks below.
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();
            ClientInfo.BankInfo.BankAccountInfo candidate = (ClientInfo.BankInfo.BankAccountInfo) element;
            if (Intrinsics.areEqual(candidate.getIBankAccountId(), preferredAccountId)) {
                found = element;
                done = true;
                break;
            }
        }

        // found is set only together with done, so this is null exactly when no account matched.
        Object defaultAccount = done ? found : null;
        // Keeps primary-type accounts other than the preferred one. It reads preferredAccountId
        // from the enclosing call, so the default account is not repeated in the primary sections.
        class NonDefaultSpecialFilter extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
            NonDefaultSpecialFilter() {
                super(1);
            }
            @Override
            public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
                Intrinsics.checkNotNullParameter(account, "account");
                return AccountType.Companion.isPrimary(account.getType()) && !Intrinsics.areEqual(account.getIBankAccountId(), preferredAccountId);
            }
        }
        // filtered is lazy and is walked twice below, re-running this predicate each time.
        // SpecialIdPredicate and NonSpecialIdPredicate negate the same isSpecialId call on the
        // currency value, so they split filtered between the two primary sections.
        Sequence filtered = SequencesKt.filter(accountsSequence, new NonDefaultSpecialFilter());

        // primary-type accounts with a special id: by type priority, then largest remainder first
        Sequence specialAccounts = SequencesKt.filter(filtered, SpecialIdPredicate.INSTANCE);
        // LinkedHashMap keeps groups in first-seen order, and sortedWith is stable, so types with
        // equal priority keep the order in which they first appeared.
        Map groupedByType = new LinkedHashMap();
        Iterator specialIterator = specialAccounts.iterator();
        while (specialIterator.hasNext()) {
            Object acc = specialIterator.next();
            ClientInfo.BankInfo.BankAccountInfo a = (ClientInfo.BankInfo.BankAccountInfo) acc;
            Object key = a.getType();
            Object list = groupedByType.get(key);
            if (list == null) {
                list = new ArrayList();
                groupedByType.put(key, list);
            }
            ((List) list).add(acc);
        }

        Map grouped = groupedByType;
        // Lowest priority value first; for example, groups with priorities 2, 0 and 1 come out as
        // 0, 1, 2.
        Iterable sortedGroups = CollectionsKt.sortedWith((Iterable) MapsKt.toList(grouped), new Comparator() {
            @Override
            public final int compare(Object t, Object t2) {
                Pair p1 = (Pair) t;
                Pair p2 = (Pair) t2;
                return ComparisonsKt.compareValues(((AccountType) p1.component1()).getPriority(), ((AccountType) p2.component1()).getPriority());
            }
        });
        Collection newList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedGroups, 10));
        Iterator groupIterator = sortedGroups.iterator();
        while (groupIterator.hasNext()) {
            Object item = groupIterator.next();
            Pair group = (Pair) item;
            List list = (List) group.component2();
            // Passing t2 before t makes this descending by remainder: remainders 100, 500 and 300
            // become 500, 300, 100. compareValues ranks null below any value, so a null remainder
            // would sort last.
            Comparator comparator = new Comparator() {
                @Override
                public final int compare(Object t, Object t2) {
                    ClientInfo.BankInfo.BankAccountInfo a1 = (ClientInfo.BankInfo.BankAccountInfo) t2;
                    ClientInfo.BankInfo.BankAccountInfo a2 = (ClientInfo.BankInfo.BankAccountInfo) t;
                    return ComparisonsKt.compareValues(a1.getRemainder(), a2.getRemainder());
                }
            };
            Iterable sortedList = CollectionsKt.sortedWith((Iterable) list, comparator);
            newList.add(sortedList);
        }

        // Joins the remainder-sorted type groups in priority order.
        List typeSorted = CollectionsKt.flatten(newList);

        // other primary-type accounts: by currency descending, then by type priority
        Sequence nonSpecialSpecials = SequencesKt.filter(filtered, NonSpecialIdPredicate.INSTANCE);
        Map groupedByCurrency = new LinkedHashMap();
        Iterator nonSpecialIterator = nonSpecialSpecials.iterator();
        while (nonSpecialIterator.hasNext()) {
            Object acc = nonSpecialIterator.next();
            ClientInfo.BankInfo.BankAccountInfo a = (ClientInfo.BankInfo.BankAccountInfo) acc;
            Object key = a.getCurrency();
            Object list = groupedByCurrency.get(key);
            if (list == null) {
                list = new ArrayList();
                groupedByCurrency.put(key, list);
            }
            ((List) list).add(acc);
        }

        Map map2 = groupedByCurrency;
        // Swapped arguments again give descending string order of the currency key; for example,
        // keys B, C and A become C, B, A.
        Iterable sortedCurrencies = CollectionsKt.sortedWith((Iterable) MapsKt.toList(map2), new Comparator() {
            @Override
            public final int compare(Object t, Object t2) {
                Pair p1 = (Pair) t2;
                Pair p2 = (Pair) t;
                return ComparisonsKt.compareValues((String) p1.component1(), (String) p2.component1());
            }
        });
        Collection newList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedCurrencies, 10));
        Iterator currencyIterator = sortedCurrencies.iterator();
        while (true) {
            if (!currencyIterator.hasNext()) {
                break;
            }

            Object item = currencyIterator.next();
            Pair entry = (Pair) item;
            Iterable accountsForCurrency = (Iterable) entry.component2();
            // Within one currency, accounts are regrouped by type and the groups are ordered by
            // ascending priority. SortedAccountsMapper then sorts each group's accounts largest
            // remainder first before they are flattened.
            Map groupedByType2 = new LinkedHashMap();
            Iterator typeIterator = accountsForCurrency.iterator();
            while (typeIterator.hasNext()) {
                Object acc = typeIterator.next();
                ClientInfo.BankInfo.BankAccountInfo a = (ClientInfo.BankInfo.BankAccountInfo) acc;
                Object key = a.getType();
                Object list = groupedByType2.get(key);
                if (list == null) {
                    list = new ArrayList();
                    groupedByType2.put(key, list);
                }
                ((List) list).add(acc);
            }

            Map grouped2 = groupedByType2;
            Sequence sortedGroups2 = SequencesKt.sortedWith(CollectionsKt.asSequence((Iterable) MapsKt.toList(grouped2)), new Comparator() {
                @Override
                public final int compare(Object t, Object t2) {
                    Pair p1 = (Pair) t;
                    Pair p2 = (Pair) t2;
                    return ComparisonsKt.compareValues(((AccountType) p1.component1()).getPriority(), ((AccountType) p2.component1()).getPriority());
                }
            });
            // Stays lazy until the toList on the next line evaluates the sort and the mapping once
            // for this currency.
            Sequence listSequence = SequencesKt.flattenSequenceOfIterable(SequencesKt.map(sortedGroups2, SortedAccountsMapper.INSTANCE));

            List flatList = SequencesKt.toList(listSequence);
            newList2.add(flatList);
        }

        List currencySorted = CollectionsKt.flatten(newList2);

        // metal accounts: by currency ascending, then by account number
        Sequence metalSequence = SequencesKt.filter(accountsSequence, MetalAccountPredicate.INSTANCE);
        // Metal accounts are taken from the whole receiver, not from filtered, so neither the
        // primary-type check nor the preferred-id check applies to them.
        Map groupedByMetal = new LinkedHashMap();
        Iterator metalIterator = metalSequence.iterator();
        while (metalIterator.hasNext()) {
            Object element = metalIterator.next();
            ClientInfo.BankInfo.BankAccountInfo acc = (ClientInfo.BankInfo.BankAccountInfo) element;
            Object key = acc.getCurrency();
            Object group = groupedByMetal.get(key);
            if (group == null) {
                group = new ArrayList();
                groupedByMetal.put(key, group);
            }
            ((List) group).add(element);
        }

        Map metalGroups = groupedByMetal;
        // Arguments in t, t2 order here, so currency groups ascend, the reverse of the order used
        // in the primary non-special section.
        Iterable sortedMetalGroups = CollectionsKt.sortedWith((Iterable) MapsKt.toList(metalGroups), new Comparator() {
            @Override
            public final int compare(Object t, Object t2) {
                Pair p1 = (Pair) t;
                Pair p2 = (Pair) t2;
                return ComparisonsKt.compareValues((String) p1.component1(), (String) p2.component1());
            }
        });
        Collection newMetalList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedMetalGroups, 10));
        Iterator metalGroupIterator = sortedMetalGroups.iterator();
        while (metalGroupIterator.hasNext()) {
            Object item = metalGroupIterator.next();
            Pair metalGroup = (Pair) item;
            Iterable accountsForMetal = (Iterable) metalGroup.component2();
            // Within each currency, account numbers ascend by their natural ordering.
            Comparator comparator = new Comparator() {
                @Override
                public final int compare(Object t, Object t2) {
                    ClientInfo.BankInfo.BankAccountInfo a1 = (ClientInfo.BankInfo.BankAccountInfo) t;
                    ClientInfo.BankInfo.BankAccountInfo a2 = (ClientInfo.BankInfo.BankAccountInfo) t2;
                    return ComparisonsKt.compareValues(a1.getAccountNumber(), a2.getAccountNumber());
                }
            };
            List sortedMetalGroup = CollectionsKt.sortedWith(accountsForMetal, comparator);
            newMetalList.add(sortedMetalGroup);
        }

        List metalSorted = CollectionsKt.flatten(newMetalList);
        // Needs metalSorted, which is why the metal section is computed before the remaining
        // section even though it is appended last. contains compares with equals and scans the
        // whole metal list for each account checked.
        class RemainingAccountsFilter extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
            RemainingAccountsFilter() {
                super(1);
            }
            @Override
            public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
                Intrinsics.checkNotNullParameter(account, "account");
                return !AccountType.Companion.isPrimary(account.getType()) && !Intrinsics.areEqual(account.getIBankAccountId(), preferredAccountId) && !metalSorted.contains(account);
            }
        }

        // all remaining accounts: by type priority, special ids before the rest
        Sequence remaining = SequencesKt.filter(accountsSequence, new RemainingAccountsFilter());
        Map groupedByTypeRemaining = new LinkedHashMap();
        Iterator remainingIterator = remaining.iterator();
        while (remainingIterator.hasNext()) {
            Object element = remainingIterator.next();
            ClientInfo.BankInfo.BankAccountInfo acc = (ClientInfo.BankInfo.BankAccountInfo) element;
            Object key = acc.getType();
            Object group = groupedByTypeRemaining.get(key);
            if (group == null) {
                group = new ArrayList();
                groupedByTypeRemaining.put(key, group);
            }
            ((List) group).add(element);
        }

        Map typeGroups = groupedByTypeRemaining;
        // Type groups are ordered by ascending priority, stable for ties, as in the first primary
        // section.
        Iterable sortedTypeGroups = CollectionsKt.sortedWith((Iterable) MapsKt.toList(typeGroups), new Comparator() {
            @Override
            public final int compare(Object t, Object t2) {
                Pair p1 = (Pair) t;
                Pair p2 = (Pair) t2;
                return ComparisonsKt.compareValues(((AccountType) p1.component1()).getPriority(), ((AccountType) p2.component1()).getPriority());
            }
        });
        Collection newTypeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedTypeGroups, 10));
        Iterator typeGroupIterator = sortedTypeGroups.iterator();
        while (typeGroupIterator.hasNext()) {
            Object group = typeGroupIterator.next();
            Pair typeGroup = (Pair) group;
            Iterable accountsOfType = (Iterable) typeGroup.component2();
            // Collects the special-currency accounts of this type. NonSpecialAccountFilter below
            // selects the complement from the same group, so each account of the type is placed
            // once.
            Collection specialAccounts2 = new ArrayList();
            Iterator accIterator = accountsOfType.iterator();
            while (accIterator.hasNext()) {
                Object element = accIterator.next();
                ClientInfo.BankInfo.BankAccountInfo acc = (ClientInfo.BankInfo.BankAccountInfo) element;
                if (AccountIdRules.INSTANCE.isSpecialId(acc.getCurrency())) {
                    specialAccounts2.add(element);
                }
            }

            // Largest remainder first, by the same swapped-argument comparison as before.
            List specialSorted = (List) CollectionsKt.sortedWith(specialAccounts2, new Comparator() {
                @Override
                public final int compare(Object t, Object t2) {
                    ClientInfo.BankInfo.BankAccountInfo a1 = (ClientInfo.BankInfo.BankAccountInfo) t2;
                    ClientInfo.BankInfo.BankAccountInfo a2 = (ClientInfo.BankInfo.BankAccountInfo) t;
                    return ComparisonsKt.compareValues(a1.getRemainder(), a2.getRemainder());
                }
            });
            Sequence nonSpecialSequence = SequencesKt.filter(CollectionsKt.asSequence(accountsOfType), NonSpecialAccountFilter.INSTANCE);
            Map groupedByCurrencyNonSpecial = new LinkedHashMap();
            Iterator nsIterator = nonSpecialSequence.iterator();
            while (nsIterator.hasNext()) {
                Object element = nsIterator.next();
                ClientInfo.BankInfo.BankAccountInfo acc = (ClientInfo.BankInfo.BankAccountInfo) element;
                Object key = acc.getCurrency();
                Object group2 = groupedByCurrencyNonSpecial.get(key);
                if (group2 == null) {
                    group2 = new ArrayList();
                    groupedByCurrencyNonSpecial.put(key, group2);
                }
                ((List) group2).add(element);
            }

            Map nsCurrencyGroups = groupedByCurrencyNonSpecial;
            // Currency groups are ordered descending, as in the primary non-special section.
            Iterable sortedNsCurrencyGroups = CollectionsKt.sortedWith((Iterable) MapsKt.toList(nsCurrencyGroups), new Comparator() {
                @Override
                public final int compare(Object t, Object t2) {
                    Pair p1 = (Pair) t2;
                    Pair p2 = (Pair) t;
                    return ComparisonsKt.compareValues((String) p1.component1(), (String) p2.component1());
                }
            });
            Collection newNsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedNsCurrencyGroups, 10));
            Iterator nsGroupIterator = sortedNsCurrencyGroups.iterator();
            while (nsGroupIterator.hasNext()) {
                Object element = nsGroupIterator.next();
                Pair nsGroup = (Pair) element;
                Iterable nsAccounts = (Iterable) nsGroup.component2();
                // Within each currency group, largest remainder first.
                Iterable sortedNsAccounts = CollectionsKt.sortedWith(nsAccounts, new Comparator() {
                    @Override
                    public final int compare(Object t, Object t2) {
                        ClientInfo.BankInfo.BankAccountInfo a1 = (ClientInfo.BankInfo.BankAccountInfo) t2;
                        ClientInfo.BankInfo.BankAccountInfo a2 = (ClientInfo.BankInfo.BankAccountInfo) t;
                        return ComparisonsKt.compareValues(a1.getRemainder(), a2.getRemainder());
                    }
                });
                newNsList.add(sortedNsAccounts);
            }

            List nsSorted = CollectionsKt.flatten(newNsList);
            Iterable nsSorted2 = CollectionsKt.toList((Iterable) nsSorted);
            // Special-currency accounts come first. For example, a type group with special account
            // S1 and non-special accounts in currencies A and B yields S1, then B's accounts, then
            // A's.
            Iterable combined = CollectionsKt.plus((Collection) specialSorted, nsSorted2);
            newTypeList.add(combined);
        }

        List typeSorted2 = CollectionsKt.flatten(newTypeList);
        // build at the end returns the contents as a read-only list.
        Collection result = CollectionsKt.createListBuilder();
        if (defaultAccount != null) {
            result.add(defaultAccount);
        }
        // Sections are appended in this order: special primary, other primary, remaining, metal.
        // When no preferred account was found, the list starts directly with the special primary
        // section.
        result.addAll((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) typeSorted, (Iterable) currencySorted), (Iterable) typeSorted2), (Iterable) metalSorted));
        return CollectionsKt.build((List) result);
    }

    /**
     * Adapter passed to Single.map that calls the filter and casts its result. The null check on
     * p0 is consistent with RxJava 3, which never emits null values.
     */
    private static final ClientInfo mapClientInfo(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ClientInfo) tmp0.invoke(p0);
    }

    /**
     * Same invoke-and-cast adapter, here for the flattening step of visibleAccountsSorted; the
     * List cast depends on the passed function returning a list.
     */
    private static final List mapVisibleAccounts(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    /**
     * Applies the status and id filter step of visibleAccountsSorted.
     */
    private static final List mapSortedAccounts(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    /**
     * Applies AllAccountsSelector in allAccountsSorted.
     */
    private static final List mapAllAccounts(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    /**
     * Applies the status and id filter step of allAccountsSorted.
     */
    private static final List mapSortedAllAccounts(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }
}
