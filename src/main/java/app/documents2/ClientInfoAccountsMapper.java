/*
 * Collects every account of every bank in a ClientInfo into one flat list.
 * SbpQrCodeInteractor.fetchClientAccounts uses this singleton after the client info has passed the
 * access filter.
 */
package app.documents2;

import app.model.ClientInfo;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClientInfoAccountsMapper extends Lambda<List<? extends ClientInfo.BankInfo.BankAccountInfo>> implements Function1<ClientInfo, List<? extends ClientInfo.BankInfo.BankAccountInfo>> {
    public static final ClientInfoAccountsMapper INSTANCE = new ClientInfoAccountsMapper();

    ClientInfoAccountsMapper() {
        super(1);
    }

    @Override
    public final List<ClientInfo.BankInfo.BankAccountInfo> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        List<ClientInfo.BankInfo> bankInfoList = (List) clientInfo.getBanks();
        Collection accountLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(bankInfoList, 10));
        for (ClientInfo.BankInfo bankInfo : bankInfoList) {
            accountLists.add(bankInfo.getAccounts());
        }
        // For example, banks holding [a, b] and [c] give [a, b, c]. A client with no banks gives
        // an empty list.
        return CollectionsKt.flatten(accountLists);
    }
}
