/*
 * Flattens a client profile into one list of bank accounts by taking each bank's account list in
 * bank order and joining them. It is a stateless singleton function, so every caller shares one
 * instance.
 */
package credit.products;

import app.model.ClientInfo;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountIdsMapper extends Lambda<List<ClientInfo.BankInfo.BankAccountInfo>> implements Function1<ClientInfo, List<ClientInfo.BankInfo.BankAccountInfo>> {
    public static final AccountIdsMapper INSTANCE = new AccountIdsMapper();

    AccountIdsMapper() {
        super(1);
    }

    @Override
    public final List<ClientInfo.BankInfo.BankAccountInfo> invoke(ClientInfo it) {
        Intrinsics.checkNotNullParameter(it, "accounts");
        Iterable<ClientInfo.BankInfo> banks = (Iterable) it.getBanks();
        // Presized to the number of banks, or to 10 when the banks iterable is not a Collection.
        Collection accountLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(banks, 10));
        for (ClientInfo.BankInfo bank : banks) {
            accountLists.add(bank.getAccounts());
        }
        // Example: banks holding [a1, a2] and [b1] give [a1, a2, b1], and a profile with no banks
        // gives an empty list.
        return CollectionsKt.flatten(accountLists);
    }
}
