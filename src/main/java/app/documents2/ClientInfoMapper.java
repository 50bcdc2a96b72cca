package app.documents2;

import app.model.ClientInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import pt.l_2;

import qt.p;

/**
 * It is stateless, so the single INSTANCE is shared by all callers.
 */
final class ClientInfoMapper extends p<Map<String, ? extends String>> implements l_2<ClientInfo, Map<String, ? extends String>> {
    public static final ClientInfoMapper INSTANCE = new ClientInfoMapper();

    ClientInfoMapper() {
        super(1);
    }

    @Override
    public final Map<String, String> i(ClientInfo clientInfo) {
        qt.o_2.f(clientInfo, "clientInfo");
        // account number -> BIC of the bank holding it
        Map<String, String> linkedHashMap = new LinkedHashMap();
        // If an account number appears under two banks, the later bank's BIC wins and the key
        // keeps its first position. No banks gives an empty map.
        for (ClientInfo.BankInfo bank : clientInfo.getBanks()) {
            for (ClientInfo.BankInfo.BankAccountInfo bankAccountInfo : bank.getAccounts()) {
                linkedHashMap.put(bankAccountInfo.getAccountNumber(), bank.getBic());
            }
        }
        return linkedHashMap;
    }
}
