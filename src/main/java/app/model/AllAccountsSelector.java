package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pt.l_2;

/**
 * Flattens the accounts of every bank, closed banks included, in bank order and then account
 * order. No account status is checked here.
 */
final class AllAccountsSelector extends qt.p<List<? extends ClientInfo.BankInfo.BankAccountInfo>> implements l_2<ClientInfo, List<? extends ClientInfo.BankInfo.BankAccountInfo>> {
    public static final AllAccountsSelector INSTANCE = new AllAccountsSelector();

    AllAccountsSelector() {
        super(1);
    }

    @Override
    public final List<ClientInfo.BankInfo.BankAccountInfo> i(ClientInfo clientInfo) {
        qt.o_2.f(clientInfo, "clientInfo");
        Iterable banks = clientInfo.getBanks();
        Collection newList = new ArrayList(ct.r_2.v(banks, 10));
        Iterator iterator = banks.iterator();
        while (iterator.hasNext()) {

            Object item = iterator.next();
            ClientInfo.BankInfo bankInfo = (ClientInfo.BankInfo) item;
            Object accounts = bankInfo.getAccounts();
            newList.add((List) accounts);
        }

        Iterable accounts = (Iterable) newList;
        List flattened = ct.r_2.x(accounts);
        return flattened;
    }
}
