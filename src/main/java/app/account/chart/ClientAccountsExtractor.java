package app.account.chart;

import app.model.ClientInfo;
import app.model.ClientInfo.Bank;
import app.model.ClientInfo.Bank.Account;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

/**
 * Joins the account lists of all banks into one list, in bank order; a bank without accounts adds
 * nothing.
 */
final class ClientAccountsExtractor extends Lambda<List<? extends Account>> implements Function1<ClientInfo, List<? extends Account>> {
    public static final ClientAccountsExtractor INSTANCE = new ClientAccountsExtractor();

    ClientAccountsExtractor() {
        super(1);
    }

    @Override
    public final List<Account> invoke(ClientInfo clientInfo) {
        Iterable<Bank> banks = clientInfo.getBanks();
        // Size hint only: the bank count when banks is a Collection, otherwise 10.
        Collection bankAccounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banks, 10));
        for (Bank bank : banks) {
            bankAccounts.add(bank.getAccounts());
        }
        return CollectionsKt.flatten(bankAccounts);
    }
}
