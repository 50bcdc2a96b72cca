/*
 * Gathers every account of every bank in a ClientInfo into one flat list, bank by bank.
 */
package app.documents6;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.model.ClientInfo;
import app.model.ClientInfo.BankInfo;
import app.model.ClientInfo.BankInfo.BankAccountInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClientAccountsMapper extends Lambda<List<? extends BankAccountInfo>> implements Function1<ClientInfo, List<? extends BankAccountInfo>> {
    public static final ClientAccountsMapper INSTANCE = new ClientAccountsMapper();

    ClientAccountsMapper() {
        super(1);
    }

    @Override
    public final List<BankAccountInfo> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Iterable<BankInfo> banks = (Iterable) clientInfo.getBanks();
        // Presized to the bank count when getBanks() is a Collection, otherwise to 10. It holds
        // one account list per bank before flattening.
        Collection destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banks, 10));
        for (BankInfo it : banks) {
            destination$iv$iv.add(it.getAccounts());
        }
        // Flattens in bank order, so banks holding [a, b] and [c] give [a, b, c]. A client with no
        // banks gives an empty list.
        return CollectionsKt.flatten(destination$iv$iv);
    }
}
