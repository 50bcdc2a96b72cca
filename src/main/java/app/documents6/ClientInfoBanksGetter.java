package app.documents6;

import app.model.ClientInfo;

import java.util.List;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Stateless mapper from client info to its bank list, shared through INSTANCE. The list is
 * returned as getBanks gives it.
 */
final class ClientInfoBanksGetter extends Lambda<List<ClientInfo.BankInfo>> implements Function1<ClientInfo, List<ClientInfo.BankInfo>> {
    public static final ClientInfoBanksGetter INSTANCE = new ClientInfoBanksGetter();

    ClientInfoBanksGetter() {
        super(1);
    }

    @Override
    public List<ClientInfo.BankInfo> invoke(ClientInfo clientInfo) {

        Intrinsics.f(clientInfo, "clientInfo");
        return clientInfo.getBanks();
    }
}
