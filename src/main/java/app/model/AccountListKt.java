package app.model;

import app.document.model.AccessLevel;
import app.model.enums.AccountType;
import app.rules.AccountIdRules;

import bt.m_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pt.l_2;

import yt.h_2;
import yt.k_2;

public final class AccountListKt {

    /**
     * Wraps singleClientInfo so that each ClientInfo it produces passes through
     * ClientInfoAccessFilter, which applies the accessType given here.
     */
    public static final ws.z_2<ClientInfo> filterByAccess(ws.z_2<ClientInfo> singleClientInfo, AccessLevel accessType) {
        qt.o_2.f(singleClientInfo, "<this>");
        qt.o_2.f(accessType, "accessType");
        // Builds a new ClientInfo in which every bank keeps only the accounts that accessType
        // allows. Banks are never dropped: a bank with no matching account stays, with an empty
        // account list.
        class ClientInfoAccessFilter extends qt.p<ClientInfo> implements l_2<ClientInfo, ClientInfo> {
            ClientInfoAccessFilter() {
                super(1);
            }
            @Override
            public final ClientInfo i(ClientInfo clientInfo) {
                qt.o_2.f(clientInfo, "clientInfo");
                Iterable banks = clientInfo.getBanks();
                AccessLevel accessType2 = accessType;

                // Presized because exactly one copied bank is added per input bank, so bank order
                // and count are kept.
                List newBanks = new ArrayList(ct.r_2.v(banks, 10));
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
                        // NONE keeps only NONE accounts, WITH_ACCESS keeps only WITH_ACCESS
                        // accounts, and ALL keeps everything. Any other constant reaches the
                        // default branch and throws, so a new AccessLevel needs a case here.
                        switch (accessType2) {
                            case NONE:
                            {
                                allowed = accountAccess == AccessLevel.NONE;
                                break;
                            }
                            case WITH_ACCESS:
                            {
                                allowed = ct.r_2.e(AccessLevel.WITH_ACCESS).contains(accountAccess);
                                break;
                            }
                            case ALL:
                            {
                                allowed = true;
                                break;
                            }
                            default:
                                throw new m_2();
                        }
                        if (allowed) {
                            filteredAccounts.add(account);
                        }
                    }

                    // filteredAccounts replaces the account list in the copy of b. The bank is
                    // added even when filteredAccounts is empty.
                    ClientInfo.BankInfo newBank = ClientInfo.BankInfo.copy$default(b, null, null, null, 0L, null, null, null, null, null, null, (List) filteredAccounts, null, false, 7167, null);
                    newBanks.add(newBank);
                }

                List list = newBanks;

                // The rebuilt bank list goes into a copy of clientInfo rather than into clientInfo
                // itself.
                return ClientInfo.copy$default(clientInfo, null, null, null, null, null, list, null, null, 223, null);
            }
        }

        ClientInfoAccessFilter filterFunc = new ClientInfoAccessFilter();
        ws.z_2 mapped = singleClientInfo.B(ci -> mapClientInfo(filterFunc, ci));
        qt.o_2.e(mapped, "map(...)");
        return mapped;
    }

    /**
     * Collects accounts from banks that are not closed. It keeps only accounts whose status is
     * neither CLOSED nor READ_ONLY. When useSpecialFilter is true, the account's currency must
     * also be in AccountIdRules.getAllowedIds().
     */
    public static final ws.z_2<List<ClientInfo.BankInfo.BankAccountInfo>> visibleAccountsSorted(ws.z_2<ClientInfo> singleClientInfo, boolean useSpecialFilter) {
        qt.o_2.f(singleClientInfo, "<this>");
        l_2 selectAccounts = UnhiddenAccountsSelector.INSTANCE;
        ws.z_2 accountListSingle = singleClientInfo.B(ci -> mapVisibleAccounts(selectAccounts, ci));
        class VisibleAccountsSorter extends qt.p implements l_2 {
            VisibleAccountsSorter() {
                super(1);
            }
            public final List<ClientInfo.BankInfo.BankAccountInfo> i(List<ClientInfo.BankInfo.BankAccountInfo> accounts) {
                qt.o_2.f(accounts, "accounts");
                // The allowed-id filter runs first; when useSpecialFilter is false it lets every
                // account through. OpenAccountPredicate runs second.
                return k_2.D(k_2.p(k_2.p(ct.r_2.Q((Iterable) accounts), new AllowedIdPredicate(useSpecialFilter)), OpenAccountPredicate.INSTANCE));
            }

            @Override
            public Object i(Object value) {
                return i((List) value);
            }
        }

        VisibleAccountsSorter sorter = new VisibleAccountsSorter();
        ws.z_2 sortedSingle = accountListSingle.B(accounts -> mapSortedAccounts(sorter, accounts));
        qt.o_2.e(sortedSingle, "map(...)");
        return sortedSingle;
    }

    /**
     * Works like visibleAccountsSorted, but it also takes accounts from closed banks and drops
     * only CLOSED accounts, so READ_ONLY accounts remain.
     */
    public static final ws.z_2<List<ClientInfo.BankInfo.BankAccountInfo>> allAccountsSorted(ws.z_2<ClientInfo> singleClientInfo, boolean useSpecialFilter) {
        qt.o_2.f(singleClientInfo, "<this>");
        l_2 selectAccounts = AllAccountsSelector.INSTANCE;
        ws.z_2 accountListSingle = singleClientInfo.B(ci -> mapAllAccounts(selectAccounts, ci));
        class AllAccountsSorter extends qt.p implements l_2 {
            AllAccountsSorter() {
                super(1);
            }
            public final List<ClientInfo.BankInfo.BankAccountInfo> i(List<ClientInfo.BankInfo.BankAccountInfo> accounts) {
                qt.o_2.f(accounts, "accounts");
                return k_2.D(k_2.p(k_2.p(ct.r_2.Q((Iterable) accounts), new AllowedIdFilter(useSpecialFilter)), NotClosedPredicate.INSTANCE));
            }

            @Override
            public Object i(Object value) {
                return i((List) value);
            }
        }

        AllAccountsSorter sorter = new AllAccountsSorter();
        ws.z_2 sortedSingle = accountListSingle.B(accounts -> mapSortedAllAccounts(sorter, accounts));
        qt.o_2.e(sortedSingle, "map(...)");
        return sortedSingle;
    }

    /**
     * The final order is: the account whose id equals preferredAccountId, then primary-type
     * accounts with a special currency, then other primary-type accounts, then remaining
     * non-primary accounts, then metal accounts. accountsSequence is walked several times, so it
     * must yield the same elements on every pass.
     */
    public static final List<ClientInfo.BankInfo.BankAccountInfo> orderAccounts(h_2<ClientInfo.BankInfo.BankAccountInfo> accountsSequence, String preferredAccountId) {
        qt.o_2.f(accountsSequence, "<this>");
        qt.o_2.f(preferredAccountId, "defaultId");
        // the preferred account, if present, is placed first
        Iterator iterator = accountsSequence.iterator();
        Object found = null;
        boolean done = false;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();
            ClientInfo.BankInfo.BankAccountInfo candidate = (ClientInfo.BankInfo.BankAccountInfo) element;
            if (qt.o_2.a(candidate.getIBankAccountId(), preferredAccountId)) {
                found = element;
                done = true;
                break;
            }
        }

        // done is set only together with found, so defaultAccount is null when no id matches. Only
        // the first match is placed first.
        Object defaultAccount = done ? found : null;
        // Selects primary-type accounts other than the preferred one. Both primary-type branches
        // below start from this filter.
        class NonDefaultSpecialFilter extends qt.p<Boolean> implements l_2<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
            NonDefaultSpecialFilter() {
                super(1);
            }
            @Override
            public final Boolean i(ClientInfo.BankInfo.BankAccountInfo account) {
                qt.o_2.f(account, "account");
                return AccountType.Companion.isPrimary(account.getType()) && !qt.o_2.a(account.getIBankAccountId(), preferredAccountId);
            }
        }
        h_2 filtered = k_2.p(accountsSequence, new NonDefaultSpecialFilter());

        // primary-type accounts with a special id: by type priority, then largest remainder first
        h_2 specialAccounts = k_2.p(filtered, SpecialIdPredicate.INSTANCE);
        // LinkedHashMap keeps the groups in the order their type was first seen.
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
        // Type groups are compared by AccountType.getPriority(), taking the arguments in the order
        // given.
        Iterable sortedGroups = ct.r_2.z0((Iterable) ct.K_2.v(grouped), new Comparator() {
            @Override
            public final int compare(Object t, Object t2) {
                bt.o_2 p1 = (bt.o_2) t;
                bt.o_2 p2 = (bt.o_2) t2;
                return et.a_2.d(((AccountType) p1.a()).getPriority(), ((AccountType) p2.a()).getPriority());
            }
        });
        Collection newList = new ArrayList(ct.r_2.v(sortedGroups, 10));
        Iterator groupIterator = sortedGroups.iterator();
        while (groupIterator.hasNext()) {
            Object item = groupIterator.next();
            bt.o_2 group = (bt.o_2) item;
            List list = (List) group.b();
            Comparator comparator = new Comparator() {
                @Override
                public final int compare(Object t, Object t2) {
                    // t2 and t are read swapped, so remainders are ordered opposite to the
                    // argument order. This is how "largest remainder first" is achieved.
                    ClientInfo.BankInfo.BankAccountInfo a1 = (ClientInfo.BankInfo.BankAccountInfo) t2;
                    ClientInfo.BankInfo.BankAccountInfo a2 = (ClientInfo.BankInfo.BankAccountInfo) t;
                    return et.a_2.d(a1.getRemainder(), a2.getRemainder());
                }
            };
            Iterable sortedList = ct.r_2.z0((Iterable) list, comparator);
            newList.add(sortedList);
        }

        // The per-type lists are joined in priority order.
        List typeSorted = ct.r_2.x(newList);

        // other primary-type accounts: by currency descending, then by type priority
        h_2 nonSpecialSpecials = k_2.p(filtered, NonSpecialIdPredicate.INSTANCE);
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
        // The swapped arguments order currencies the reverse way from the metal grouping, which
        // compares them unswapped.
        Iterable sortedCurrencies = ct.r_2.z0((Iterable) ct.K_2.v(map2), new Comparator() {
            @Override
            public final int compare(Object t, Object t2) {
                bt.o_2 p1 = (bt.o_2) t2;
                bt.o_2 p2 = (bt.o_2) t;
                return et.a_2.d((String) p1.a(), (String) p2.a());
            }
        });
        Collection newList2 = new ArrayList(ct.r_2.v(sortedCurrencies, 10));
        Iterator currencyIterator = sortedCurrencies.iterator();
        while (true) {
            if (!currencyIterator.hasNext()) {
                break;
            }

            Object item = currencyIterator.next();
            bt.o_2 entry = (bt.o_2) item;
            Iterable accountsForCurrency = (Iterable) entry.b();
            // Within one currency, accounts are regrouped by type, and the groups are ordered by
            // type priority.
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
            h_2 sortedGroups2 = k_2.B(ct.r_2.Q((Iterable) ct.K_2.v(grouped2)), new Comparator() {
                @Override
                public final int compare(Object t, Object t2) {
                    bt.o_2 p1 = (bt.o_2) t;
                    bt.o_2 p2 = (bt.o_2) t2;
                    return et.a_2.d(((AccountType) p1.a()).getPriority(), ((AccountType) p2.a()).getPriority());
                }
            });
            // SortedAccountsMapper sorts each type group by remainder, with its own comparator
            // reading the arguments swapped.
            h_2 listSequence = k_2.h(k_2.y(sortedGroups2, SortedAccountsMapper.INSTANCE));

            List flatList = k_2.D(listSequence);
            newList2.add(flatList);
        }

        List currencySorted = ct.r_2.x(newList2);

        // metal accounts: by currency ascending, then by account number
        h_2 metalSequence = k_2.p(accountsSequence, MetalAccountPredicate.INSTANCE);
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
        // Metal currencies are compared without swapping the arguments, the reverse of the primary
        // branch.
        Iterable sortedMetalGroups = ct.r_2.z0((Iterable) ct.K_2.v(metalGroups), new Comparator() {
            @Override
            public final int compare(Object t, Object t2) {
                bt.o_2 p1 = (bt.o_2) t;
                bt.o_2 p2 = (bt.o_2) t2;
                return et.a_2.d((String) p1.a(), (String) p2.a());
            }
        });
        Collection newMetalList = new ArrayList(ct.r_2.v(sortedMetalGroups, 10));
        Iterator metalGroupIterator = sortedMetalGroups.iterator();
        while (metalGroupIterator.hasNext()) {
            Object item = metalGroupIterator.next();
            bt.o_2 metalGroup = (bt.o_2) item;
            Iterable accountsForMetal = (Iterable) metalGroup.b();
            // Within one metal currency, accounts are ordered by account number, taking the
            // arguments in the order given.
            Comparator comparator = new Comparator() {
                @Override
                public final int compare(Object t, Object t2) {
                    ClientInfo.BankInfo.BankAccountInfo a1 = (ClientInfo.BankInfo.BankAccountInfo) t;
                    ClientInfo.BankInfo.BankAccountInfo a2 = (ClientInfo.BankInfo.BankAccountInfo) t2;
                    return et.a_2.d(a1.getAccountNumber(), a2.getAccountNumber());
                }
            };
            List sortedMetalGroup = (List) ct.r_2.z0(accountsForMetal, comparator);
            newMetalList.add(sortedMetalGroup);
        }

        List metalSorted = ct.r_2.x(newMetalList);
        // Selects accounts that are non-primary, not the preferred one, and not already in
        // metalSorted. contains uses BankAccountInfo.equals and scans metalSorted once per
        // account.
        class RemainingAccountsFilter extends qt.p<Boolean> implements l_2<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
            RemainingAccountsFilter() {
                super(1);
            }
            @Override
            public final Boolean i(ClientInfo.BankInfo.BankAccountInfo account) {
                qt.o_2.f(account, "account");
                return !AccountType.Companion.isPrimary(account.getType()) && !qt.o_2.a(account.getIBankAccountId(), preferredAccountId) && !metalSorted.contains(account);
            }
        }

        // all remaining accounts: by type priority, special ids before the rest
        h_2 remaining = k_2.p(accountsSequence, new RemainingAccountsFilter());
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
        Iterable sortedTypeGroups = ct.r_2.z0((Iterable) ct.K_2.v(typeGroups), new Comparator() {
            @Override
            public final int compare(Object t, Object t2) {
                bt.o_2 p1 = (bt.o_2) t;
                bt.o_2 p2 = (bt.o_2) t2;
                return et.a_2.d(((AccountType) p1.a()).getPriority(), ((AccountType) p2.a()).getPriority());
            }
        });
        Collection newTypeList = new ArrayList(ct.r_2.v(sortedTypeGroups, 10));
        Iterator typeGroupIterator = sortedTypeGroups.iterator();
        while (typeGroupIterator.hasNext()) {
            Object group = typeGroupIterator.next();
            bt.o_2 typeGroup = (bt.o_2) group;
            Iterable accountsOfType = (Iterable) typeGroup.b();
            // Within one type, accounts whose currency passes isSpecialId are sorted by remainder
            // with swapped arguments.
            Collection specialAccounts2 = new ArrayList();
            Iterator accIterator = accountsOfType.iterator();
            while (accIterator.hasNext()) {
                Object element = accIterator.next();
                ClientInfo.BankInfo.BankAccountInfo acc = (ClientInfo.BankInfo.BankAccountInfo) element;
                if (AccountIdRules.INSTANCE.isSpecialId(acc.getCurrency())) {
                    specialAccounts2.add(element);
                }
            }

            List specialSorted = (List) ct.r_2.z0(specialAccounts2, new Comparator() {
                @Override
                public final int compare(Object t, Object t2) {
                    ClientInfo.BankInfo.BankAccountInfo a1 = (ClientInfo.BankInfo.BankAccountInfo) t2;
                    ClientInfo.BankInfo.BankAccountInfo a2 = (ClientInfo.BankInfo.BankAccountInfo) t;
                    return et.a_2.d(a1.getRemainder(), a2.getRemainder());
                }
            });
            // The other accounts of this type are grouped by currency; the currencies are compared
            // with swapped arguments. Within each currency the remainders are also compared
            // swapped.
            h_2 nonSpecialSequence = k_2.p(ct.r_2.Q((Iterable) accountsOfType), NonSpecialAccountFilter.INSTANCE);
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
            Iterable sortedNsCurrencyGroups = ct.r_2.z0((Iterable) ct.K_2.v(nsCurrencyGroups), new Comparator() {
                @Override
                public final int compare(Object t, Object t2) {
                    bt.o_2 p1 = (bt.o_2) t2;
                    bt.o_2 p2 = (bt.o_2) t;
                    return et.a_2.d((String) p1.a(), (String) p2.a());
                }
            });
            Collection newNsList = new ArrayList(ct.r_2.v(sortedNsCurrencyGroups, 10));
            Iterator nsGroupIterator = sortedNsCurrencyGroups.iterator();
            while (nsGroupIterator.hasNext()) {
                Object element = nsGroupIterator.next();
                bt.o_2 nsGroup = (bt.o_2) element;
                Iterable nsAccounts = (Iterable) nsGroup.b();
                Iterable sortedNsAccounts = ct.r_2.z0(nsAccounts, new Comparator() {
                    @Override
                    public final int compare(Object t, Object t2) {
                        ClientInfo.BankInfo.BankAccountInfo a1 = (ClientInfo.BankInfo.BankAccountInfo) t2;
                        ClientInfo.BankInfo.BankAccountInfo a2 = (ClientInfo.BankInfo.BankAccountInfo) t;
                        return et.a_2.d(a1.getRemainder(), a2.getRemainder());
                    }
                });
                newNsList.add(sortedNsAccounts);
            }

            List nsSorted = ct.r_2.x(newNsList);
            Iterable nsSorted2 = ct.r_2.G0((Iterable) nsSorted);
            // The special-currency accounts come before the rest of the same type group.
            Iterable combined = ct.r_2.s0((Collection) specialSorted, nsSorted2);
            newTypeList.add(combined);
        }

        List typeSorted2 = ct.r_2.x(newTypeList);
        // If a preferred account was found, it is added ahead of every group.
        Collection result = ct.r_2.c();
        if (defaultAccount != null) {
            result.add(defaultAccount);
        }
        // Group order is: primary special, primary other, remaining by type, then metal.
        result.addAll((Collection) ct.r_2.s0((Collection) ct.r_2.s0((Collection) ct.r_2.s0((Collection) typeSorted, (Iterable) currencySorted), (Iterable) typeSorted2), (Iterable) metalSorted));
        return ct.r_2.a((List) result);
    }

    /**
     * Helpers behind the lambdas. Each checks its arguments and casts the function's result, so a
     * result of the wrong type fails at the cast.
     */
    private static final ClientInfo mapClientInfo(l_2 tmp0, Object p0) {
        qt.o_2.f(tmp0, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (ClientInfo) tmp0.i(p0);
    }

    private static final List mapVisibleAccounts(l_2 tmp0, Object p0) {
        qt.o_2.f(tmp0, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (List) tmp0.i(p0);
    }

    private static final List mapSortedAccounts(l_2 tmp0, Object p0) {
        qt.o_2.f(tmp0, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (List) tmp0.i(p0);
    }

    private static final List mapAllAccounts(l_2 tmp0, Object p0) {
        qt.o_2.f(tmp0, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (List) tmp0.i(p0);
    }

    private static final List mapSortedAllAccounts(l_2 tmp0, Object p0) {
        qt.o_2.f(tmp0, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (List) tmp0.i(p0);
    }
}
