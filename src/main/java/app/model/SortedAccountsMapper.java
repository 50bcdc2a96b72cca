/*
 * Maps one (type, accounts) pair from the per-currency type grouping in orderAccounts to that
 * pair's accounts, sorted largest remainder first by DescendingByValueComparator. The type key is
 * ignored, because the groups are already in priority order.
 */
package app.model;

import app.model.enums.AccountType;

import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SortedAccountsMapper extends Lambda implements Function1 {
    public static final SortedAccountsMapper INSTANCE = new SortedAccountsMapper();

    SortedAccountsMapper() {
        super(1);
    }
    public final List<ClientInfo.BankInfo.BankAccountInfo> i(Pair<? extends AccountType, ? extends List<ClientInfo.BankInfo.BankAccountInfo>> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Iterable iterable = (Iterable) ((List) pair.component2());
        Comparator comparator = new DescendingByValueComparator<>();
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * Untyped entry point called by the sequence map; it casts to Pair, so any other value throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object value) {
        return i((Pair) value);
    }
}
