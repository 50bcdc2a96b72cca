/*
 * Narrows a client's bank list to the banks a payer can choose from, as a stateless singleton
 * Function1 that BankSelectorController applies after extracting the banks and before mapping them
 * to dropdown items. Each bank's accounts go through three passes: keep allowed types, keep ACTIVE
 * status, then collect their currencies. The bank survives on its distinct-currency count and its
 * closed flag. Input order is kept, and the list passed in is not changed.
 */
package app.payment.fields;

import app.model.ClientInfo;
import app.model.enums.AccountStatus;
import app.model.enums.AccountType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActiveBankFilter extends Lambda implements Function1 {
    public static final ActiveBankFilter INSTANCE = new ActiveBankFilter();

    ActiveBankFilter() {
        super(1);
    }

    /**
     * Entry point for Function1 callers; the argument must be a List of ClientInfo.BankInfo, or
     * the casts fail.
     */
    @Override
    public Object invoke(Object p1) {
        return filterActive((List) p1);
    }

    // Keeps open banks whose active accounts of allowed types span at least two currencies.
    public final List filterActive(List banks) {
        Intrinsics.checkNotNullParameter(banks, "banks");
        Iterable banksIterable = (Iterable) banks;
        List activeBanks = new ArrayList();
        for (Object item : banksIterable) {
            ClientInfo.BankInfo bank = (ClientInfo.BankInfo) item;
            Iterable iterableAccounts = (Iterable) bank.getAccounts();
            List filteredAccounts = new ArrayList();
            for (Object account : iterableAccounts) {
                if (AccountType.Companion.getAllowedTypes().contains(((ClientInfo.BankInfo.BankAccountInfo) account).getType())) {
                    filteredAccounts.add(account);
                }
            }
            List allowedTypeAccounts = filteredAccounts;
            List activeAccounts = new ArrayList();
            Iterator typeIterator = allowedTypeAccounts.iterator();
            while (typeIterator.hasNext()) {
                ClientInfo.BankInfo.BankAccountInfo acct = (ClientInfo.BankInfo.BankAccountInfo) typeIterator.next();
                if (CollectionsKt.listOf(AccountStatus.ACTIVE).contains(acct.getStatus())) {
                    activeAccounts.add(acct);
                }
            }
            Collection currencyList = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) activeAccounts, 10)));
            Iterator currencyIterator = activeAccounts.iterator();
            while (currencyIterator.hasNext()) {
                currencyList.add(((ClientInfo.BankInfo.BankAccountInfo) currencyIterator.next()).getCurrency());
            }
            // Example: active allowed accounts in two different currencies give two distinct
            // values, and an open bank is kept. Two such accounts in one currency give one value,
            // and the bank is dropped, as is a bank with no qualifying accounts, whose currency
            // list is empty.
            if (CollectionsKt.distinct((Iterable) currencyList).size() >= 2 && !bank.isClosed()) {
                activeBanks.add(item);
            }
        }
        return activeBanks;
    }
}
