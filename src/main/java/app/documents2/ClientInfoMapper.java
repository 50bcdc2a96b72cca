/*
 * Two stateless Function1 singletons that reshape ClientInfo for lookups. INSTANCE flattens every
 * bank's accounts into a map from account number to that bank's BIC;
 * CreditInfoProvider.getClientAccountMap uses it. BankAccounts keeps the bank grouping as a list
 * of pairs, each pairing a bank name with its account list.
 */
package app.documents2;

import app.model.ClientInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

/**
 * A single shared instance is enough because invoke keeps no state between calls.
 */
final class ClientInfoMapper extends Lambda<Map<String, ? extends String>> implements Function1<ClientInfo, Map<String, ? extends String>> {
    public static final ClientInfoMapper INSTANCE = new ClientInfoMapper();

    ClientInfoMapper() {
        super(1);
    }

    @Override
    public final Map<String, String> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        // account number -> BIC of the bank holding it
        Map<String, String> linkedHashMap = new LinkedHashMap();
        // LinkedHashMap keeps the order of banks, then of their accounts. A number listed under
        // two banks keeps the BIC of the later bank: account 123 under bank A, then under bank B,
        // maps to B's BIC.
        for (ClientInfo.BankInfo bank : clientInfo.getBanks()) {
            for (ClientInfo.BankInfo.BankAccountInfo bankAccountInfo : bank.getAccounts()) {
                linkedHashMap.put(bankAccountInfo.getAccountNumber(), bank.getBic());
            }
        }
        return linkedHashMap;
    }

    /**
     * Produces one pair per bank, in bank order, each holding whatever account list that bank has.
     */
    static final class BankAccounts extends Lambda<List<? extends Pair<? extends String, ? extends List<? extends ClientInfo.BankInfo.BankAccountInfo>>>> implements Function1<ClientInfo, List<? extends Pair<? extends String, ? extends List<? extends ClientInfo.BankInfo.BankAccountInfo>>>> {
        public static final BankAccounts INSTANCE = new BankAccounts();

        BankAccounts() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public final List<Pair<String, List<ClientInfo.BankInfo.BankAccountInfo>>> invoke(ClientInfo clientInfo) {
            Intrinsics.checkParameterIsNotNull(clientInfo, "clientInfo");
            Iterable<ClientInfo.BankInfo> banks = clientInfo.getBanks();
            // Presized to the bank count, or to 10 when banks is not a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(banks, 10));
            for (ClientInfo.BankInfo bankInfo : banks) {
                arrayList.add(TuplesKt.to(bankInfo.getIBankName(), bankInfo.getAccounts()));
            }
            return arrayList;
        }
    }
}
