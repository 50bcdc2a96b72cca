package app.documents2;

import app.api2.AccessChecker;
import datasource.ClientRepository;
import app.document.model.AccessLevel;
import app.documents6.ClientInfoLoader;
import app.model.AccountListKt;
import model.ClientInfo;

import java.util.List;

import pt.l_2;

import base.BaseViewModel;

/**
 * Answers whether the client has accounts usable for a document type, based on client info from
 * the loader.
 */
public final class AccountAccessChecker extends BaseViewModel implements AccessChecker {
    private final ClientRepository clientRepository;
    private final ClientInfoLoader clientInfoUseCase;

    public AccountAccessChecker(ClientRepository clientRepository,
                                ClientInfoLoader getClientInfoUseCase) {
        super();
        qt.o_2.f(clientRepository, "clientRepository");
        qt.o_2.f(getClientInfoUseCase, "getClientInfoUseCase");
        this.clientRepository = clientRepository;
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Invokes the filter and casts its result to Boolean for the next step.
     */
    private static final Boolean mapToBoolean(l_2 function, Object value) {
        qt.o_2.f(function, "$tmp0");
        qt.o_2.f(value, "p0");
        return (Boolean) function.i(value);
    }

    public ws.z_2<List<ClientInfo.BankInfo.BankAccountInfo>> getAccountsWithAccess(AccessLevel accountAccessType,
                                                                                  boolean showBudgetTypeAccount) {
        qt.o_2.f(accountAccessType, "accountAccessType");
        // Client info is requested with refresh set to false on every call.
        ws.z_2 clientInfo = observeClientInfo(false);
        // Accounts are filtered by WITH_ACCESS first. showBudgetTypeAccount is passed on to the
        // visibility and sorting step.
        ws.z_2 clientInfoFiltredByAccess = AccountListKt.filterByAccess(clientInfo, AccessLevel.WITH_ACCESS);
        return AccountListKt.visibleAccountsSorted(clientInfoFiltredByAccess, showBudgetTypeAccount);
    }

    public ws.z_2<ClientInfo> observeClientInfo(boolean refresh) {
        return clientInfoUseCase.execute(refresh);
    }

    /**
     * Emits true when at least one account that passes the access step also matches the type rule
     * for docType. An empty list gives false.
     */
    @Override
    public ws.z_2<Boolean> hasAllowedAccounts(String docType, AccessLevel accountAccessType,
                                              boolean showBudgetTypeAccount) {
        qt.o_2.f(docType, "docType");
        qt.o_2.f(accountAccessType, "accountAccessType");
        ws.z_2<List<ClientInfo.BankInfo.BankAccountInfo>> accountWithAccessObservable =
                getAccountsWithAccess(AccessLevel.WITH_ACCESS, showBudgetTypeAccount);
        l_2 accountTypeFilter = new AccountTypeFilter(docType);

        ws.z_2 filteredAccounts = accountWithAccessObservable
                .B(value -> mapToBoolean(accountTypeFilter, value));
        qt.o_2.e(filteredAccounts, "map(...)");
        return filteredAccounts;
    }
}
