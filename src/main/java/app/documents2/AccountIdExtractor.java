package app.documents2;

import app.model.ClientInfo;

import ct.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

final class AccountIdExtractor extends Lambda implements Function1 {
    public static final AccountIdExtractor instance = new AccountIdExtractor();

    AccountIdExtractor() {
        super(1);
    }

    public final List<String> extractIds(List<ClientInfo.BankInfo.BankAccountInfo> list) {
        Intrinsics.f(list, "accounts");
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.v(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((ClientInfo.BankInfo.BankAccountInfo) it.next()).getIBankAccountId());
        }
        return arrayList;
    }

    @Override // pt.Function1
    public Object i(Object o) {
        return extractIds((List) o);
    }
}
