package app.documents2;

import app.model.ClientInfo;
import bt.Pair;
import bt.TuplesKt;
import ct.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import pt.Function1;
import qt.Intrinsics;
import qt.Lambda;

/**
 * Emits one (bank name, accounts) pair per bank, in the order getBanks returns them. Banks that
 * share a name stay as separate pairs.
 */
final class ClientInfoMapper extends Lambda implements Function1<ClientInfo, List<? extends Pair<? extends String, ? extends List<? extends ClientInfo.BankInfo.BankAccountInfo>>>> {
    public static final ClientInfoMapper INSTANCE = new ClientInfoMapper();

    ClientInfoMapper() {
        super(1);
    }

    @Override // pt.Function1
    public final List<Pair<String, List<ClientInfo.BankInfo.BankAccountInfo>>> invoke(ClientInfo clientInfo) {
        Intrinsics.checkParameterIsNotNull(clientInfo, "clientInfo");
        Iterable<ClientInfo.BankInfo> banks = clientInfo.getBanks();
        // Presizes to the bank count when banks is a Collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(banks, 10));
        for (ClientInfo.BankInfo bankInfo : banks) {
            arrayList.add(TuplesKt.to(bankInfo.getIBankName(), bankInfo.getAccounts()));
        }
        return arrayList;
    }
}
