/*
 * Flattens a ClientInfo into one list of the accounts of every bank, closed banks included, in
 * bank order and then account order within each bank. allAccountsSorted uses it as its first step.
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

final class AllAccountsSelector extends Lambda<List<? extends ClientInfo.BankInfo.BankAccountInfo>> implements Function1<ClientInfo, List<? extends ClientInfo.BankInfo.BankAccountInfo>> {
    public static final AllAccountsSelector INSTANCE = new AllAccountsSelector();

    AllAccountsSelector() {
        super(1);
    }

    @Override
    public final List<ClientInfo.BankInfo.BankAccountInfo> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Iterable banks = clientInfo.getBanks();
        Collection newList = new ArrayList(CollectionsKt.collectionSizeOrDefault(banks, 10));
        Iterator iterator = banks.iterator();
        while (iterator.hasNext()) {

            Object item = iterator.next();
            ClientInfo.BankInfo bankInfo = (ClientInfo.BankInfo) item;
            Object accounts = bankInfo.getAccounts();
            newList.add((List) accounts);
        }

        Iterable accounts = (Iterable) newList;
        // flatten concatenates the per-bank lists, so a client with no banks, or only empty banks,
        // yields an empty list.
        List flattened = CollectionsKt.flatten(accounts);
        return flattened;
    }
}
