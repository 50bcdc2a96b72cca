/*
 * Stateless mapper from a ClientInfo to its list of banks, shared through the INSTANCE singleton.
 * ClientBanksUseCase applies it between the access-level filter and BankCurrencyFilter. A null
 * ClientInfo fails the parameter check.
 */
package app.documents6;

import app.model.ClientInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClientInfoBanksGetter extends Lambda<List<ClientInfo.BankInfo>> implements Function1<ClientInfo, List<ClientInfo.BankInfo>> {
    public static final ClientInfoBanksGetter INSTANCE = new ClientInfoBanksGetter();

    ClientInfoBanksGetter() {
        super(1);
    }

    @Override
    public List<ClientInfo.BankInfo> invoke(ClientInfo clientInfo) {

        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        return clientInfo.getBanks();
    }
}
