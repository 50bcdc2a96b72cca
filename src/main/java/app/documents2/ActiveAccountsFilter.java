/*
 * Keeps only the banks of a client whose isClosed flag is false, as a stateless function object.
 * The shared instance is passed to Rx map by SecuritySettingsRepository.listShareEntries.
 */
package app.documents2;

import app.model.ClientInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActiveAccountsFilter extends Lambda<List<? extends ClientInfo.BankInfo>> implements Function1<ClientInfo, List<? extends ClientInfo.BankInfo>> {
    public static final ActiveAccountsFilter instance = new ActiveAccountsFilter();

    ActiveAccountsFilter() {
        super(1);
    }

    @Override
    public final List<ClientInfo.BankInfo> invoke(ClientInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable<ClientInfo.BankInfo> banks = (Iterable) it.getBanks();
        // Bank order is kept and a new list is returned. If every bank is closed, the result is an
        // empty list, not null.
        ArrayList<ClientInfo.BankInfo> openBanks = new ArrayList<>();
        for (ClientInfo.BankInfo bank : banks) {
            if (!bank.isClosed()) {
                openBanks.add(bank);
            }
        }
        return openBanks;
    }
}
