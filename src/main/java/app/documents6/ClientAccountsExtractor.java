/*
 * Flattens a client's banks into one list of all their accounts, keeping bank order and each
 * bank's own account order; a client with no banks yields an empty list.
 */
package app.documents6;

import app.model.ClientInfo;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class ClientAccountsExtractor extends Lambda<List<? extends ClientInfo.BankInfo.BankAccountInfo>> implements Function1<ClientInfo, List<? extends ClientInfo.BankInfo.BankAccountInfo>> {
    public static final ClientAccountsExtractor INSTANCE = new ClientAccountsExtractor();

    ClientAccountsExtractor() {
        super(1);
    }

    @Override
    public final List<ClientInfo.BankInfo.BankAccountInfo> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Iterable banks = clientInfo.getBanks();
        // Presized to the bank count, or to 10 when banks is not a Collection. It holds one
        // account list per bank until flatten joins them.
        Collection accountLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(banks, 10));
        for (Object item : banks) {
            ClientInfo.BankInfo bank = (ClientInfo.BankInfo) item;
            accountLists.add(bank.getAccounts());
        }
        return CollectionsKt.flatten(accountLists);
    }
}
