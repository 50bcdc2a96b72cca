/*
 * Turns a client record into one flat list of bank accounts by taking each bank's account list in
 * bank order and joining them. The presenter maps loaded client info through the single INSTANCE
 * before it pairs the accounts with investments.
 */
package app.payment.fields;

import app.model.ClientInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Collects the accounts of all banks into one list.
final class AccountListMapper extends Lambda<List<? extends ClientInfo.BankInfo.BankAccountInfo>>
        implements Function1<ClientInfo, List<? extends ClientInfo.BankInfo.BankAccountInfo>> {
    public static final AccountListMapper INSTANCE = new AccountListMapper();

    AccountListMapper() {
        super(1);
    }

    @Override
    public final List<ClientInfo.BankInfo.BankAccountInfo> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter((Object) clientInfo, "clientInfo");
        Iterable<ClientInfo.BankInfo> banks = (Iterable) clientInfo.getBanks();
        // Presizes the list to the bank count, or to 10 when the iterable's size is unknown.
        Collection accountLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(banks, 10));
        for (ClientInfo.BankInfo bank : banks) {
            accountLists.add(bank.getAccounts());
        }
        // Order is kept: bank A with [a1, a2] and bank B with [b1] give [a1, a2, b1], and no banks
        // give an empty list.
        return CollectionsKt.flatten(accountLists);
    }
}
