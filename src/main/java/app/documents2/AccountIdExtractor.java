/*
 * Turns a list of bank account records into the list of their getIBankAccountId values, as a typed
 * method and as a Kotlin Function1, so RxJava map calls can reuse the shared singleton.
 */
package app.documents2;

import app.model.ClientInfo;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountIdExtractor extends Lambda implements Function1 {
    public static final AccountIdExtractor instance = new AccountIdExtractor();

    AccountIdExtractor() {
        super(1);
    }

    public final List<String> extractIds(List<ClientInfo.BankInfo.BankAccountInfo> list) {
        Intrinsics.checkNotNullParameter(list, "accounts");
        Iterable iterable = list;
        // Capacity comes from collectionSizeOrDefault: the list's own size for a Collection,
        // otherwise 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Order and duplicates follow the input, and an empty input gives an empty list.
            arrayList.add(((ClientInfo.BankInfo.BankAccountInfo) it.next()).getIBankAccountId());
        }
        return arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        return extractIds((List) o);
    }
}
