/*
 * Flattens a client's banks into one list that holds the accounts of every bank, in bank order, so
 * the presenter can search them by id.
 */
package app.account.chart;

import app.model.ClientInfo;
import app.model.ClientInfo.BankInfo;
import app.model.ClientInfo.BankInfo.BankAccountInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

final class ClientAccountsExtractor extends Lambda<List<? extends BankAccountInfo>> implements Function1<ClientInfo, List<? extends BankAccountInfo>> {
    public static final ClientAccountsExtractor INSTANCE = new ClientAccountsExtractor();

    ClientAccountsExtractor() {
        super(1);
    }

    @Override
    public final List<BankAccountInfo> invoke(ClientInfo clientInfo) {
        Iterable<BankInfo> banks = clientInfo.getBanks();
        // Capacity follows the bank count, or 10 when the size is not known. Each slot holds one
        // bank's account list until flatten concatenates them.
        Collection bankAccounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banks, 10));
        for (BankInfo bank : banks) {
            bankAccounts.add(bank.getAccounts());
        }
        return CollectionsKt.flatten(bankAccounts);
    }
}
