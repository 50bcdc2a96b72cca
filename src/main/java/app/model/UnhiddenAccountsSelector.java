/*
 * Flattens a ClientInfo into one list of the accounts held by banks that are not closed, in bank
 * order and then account order. It works in two passes: first it keeps the open banks, then it
 * concatenates their account lists. visibleAccountsSorted uses it as its first step.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnhiddenAccountsSelector extends Lambda<List<? extends ClientInfo.BankInfo.BankAccountInfo>> implements Function1<ClientInfo, List<? extends ClientInfo.BankInfo.BankAccountInfo>> {
    public static final UnhiddenAccountsSelector INSTANCE = new UnhiddenAccountsSelector();

    UnhiddenAccountsSelector() {
        super(1);
    }

    @Override
    public final List<ClientInfo.BankInfo.BankAccountInfo> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Iterable banks = clientInfo.getBanks();
        Collection openBanks = new ArrayList();
        Iterator iterator = banks.iterator();
        while (iterator.hasNext()) {

            Object item = iterator.next();
            ClientInfo.BankInfo bank = (ClientInfo.BankInfo) item;
            // A closed bank drops all of its accounts here, whatever their own status; account
            // status is checked later by OpenAccountPredicate.
            if (!bank.isClosed()) {
                openBanks.add(item);
            }
        }

        Iterable list = openBanks;
        Collection newList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator openIterator = list.iterator();
        while (openIterator.hasNext()) {

            Object item = openIterator.next();
            ClientInfo.BankInfo bankInfo = (ClientInfo.BankInfo) item;
            Object accounts = bankInfo.getAccounts();
            newList.add((List) accounts);
        }

        Iterable accounts = (Iterable) newList;
        // A client with no banks, or only closed ones, gives an empty list.
        List flattened = CollectionsKt.flatten(accounts);
        return flattened;
    }
}
