/*
 * Flattens a client's bank accounts into one list. invoke gathers each bank's account list in bank
 * order and then flattens them, so accounts from all banks sit in a single list. A client with no
 * banks yields an empty list. The shared INSTANCE holds no state.
 */
package app.documents6;

import app.model.ClientInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardAccountIdsMapper extends Lambda<List<? extends ClientInfo.BankInfo.BankAccountInfo>>
        implements Function1<ClientInfo, List<? extends ClientInfo.BankInfo.BankAccountInfo>> {
    public static final CardAccountIdsMapper INSTANCE = new CardAccountIdsMapper();

    CardAccountIdsMapper() {
        super(1);
    }

    @Override
    public final List<ClientInfo.BankInfo.BankAccountInfo> invoke(ClientInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<ClientInfo.BankInfo> banks = it.getBanks();
        // Capacity is the bank count when banks is a Collection, else 10; the list holds one
        // account list per bank until flattening.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(banks, 10));
        for (ClientInfo.BankInfo item : banks) {
            destination.add(item.getAccounts());
        }
        return CollectionsKt.flatten((Iterable) destination);
    }
}
