/*
 * Narrows a client's banks to those whose BIC equals the BIC in the captured ClientAccountsParams,
 * and keeps every bank when that BIC is empty.
 */
package app.documents6;

import app.model.ClientInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BankBicFilter extends Lambda<List<? extends ClientInfo.BankInfo>> implements Function1<ClientInfo, List<? extends ClientInfo.BankInfo>> {
    final ClientAccountsLoader.ClientAccountsParams params;

    BankBicFilter(ClientAccountsLoader.ClientAccountsParams clientAccountsParams) {
        super(1);
        this.params = clientAccountsParams;
    }

    @Override
    public final List<ClientInfo.BankInfo> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        // A zero-length BIC means there is no BIC restriction, so the list from getBanks is handed
        // back with no filtering pass.
        if (this.params.getBankBic().length() == 0) {
            return clientInfo.getBanks();
        }
        Iterable<ClientInfo.BankInfo> iterable = clientInfo.getBanks();
        ClientAccountsLoader.ClientAccountsParams clientAccountsParams = this.params;
        ArrayList arrayList = new ArrayList();
        for (Object element : iterable) {
            ClientInfo.BankInfo it = (ClientInfo.BankInfo) element;
            // areEqual compares null-safely. Matching banks keep their input order, and if none
            // match the result is an empty list. Example: BIC X over banks X, Y, X yields the two
            // X banks.
            if (Intrinsics.areEqual(it.getBic(), clientAccountsParams.getBankBic())) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }
}
