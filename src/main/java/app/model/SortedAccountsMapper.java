package app.model;

import app.model.enums.AccountType;

import java.util.Comparator;
import java.util.List;

import pt.l_2;

/**
 * Receives one pair from the type grouping in orderAccounts. It returns that pair's account list
 * sorted with DescendingByValueComparator and does not use the type.
 */
final class SortedAccountsMapper extends qt.p implements l_2 {
    public static final SortedAccountsMapper INSTANCE = new SortedAccountsMapper();

    SortedAccountsMapper() {
        super(1);
    }
    public final List<ClientInfo.BankInfo.BankAccountInfo> i(bt.o_2<? extends AccountType, ? extends List<ClientInfo.BankInfo.BankAccountInfo>> pair) {
        qt.o_2.f(pair, "<name for destructuring parameter 0>");
        Iterable iterable = (Iterable) ((List) pair.b());
        Comparator comparator = new DescendingByValueComparator<>();
        return ct.r_2.z0(iterable, comparator);
    }

    @Override
    public Object i(Object value) {
        return i((bt.o_2) value);
    }
}
