/*
 * Answers whether the client has accounts usable for a given document type. Client info comes from
 * the loader with the refresh flag off. AccountListKt first narrows it to accounts with access,
 * then to visible accounts in sorted order. hasAllowedAccounts maps that list through an
 * AccountTypeFilter built for the document type, giving one Boolean per emission.
 */
package app.documents2;

import app.api2.AccessChecker;
import app.component.ClientRepository;
import app.document.model.AccessLevel;
import app.documents6.ClientInfoLoader;
import app.model.AccountListKt;
import app.model.ClientInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class AccountAccessChecker extends BaseViewModel implements AccessChecker {
    private final ClientRepository clientRepository;
    /**
     * Source of client info. Every query in this class reaches it through observeClientInfo.
     */
    private final ClientInfoLoader clientInfoUseCase;

    public AccountAccessChecker(ClientRepository clientRepository,
                                ClientInfoLoader getClientInfoUseCase) {
        super();
        Intrinsics.checkNotNullParameter(clientRepository, "clientRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.clientRepository = clientRepository;
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Adapter for the Rx map lambda. It runs the Kotlin function and casts the result to Boolean,
     * so the function must return a Boolean for each non-null list it receives.
     */
    private static final Boolean mapToBoolean(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) function.invoke(value);
    }

    public Single<List<ClientInfo.BankInfo.BankAccountInfo>> getAccountsWithAccess(AccessLevel accountAccessType,
                                                                                  boolean showBudgetTypeAccount) {
        Intrinsics.checkNotNullParameter(accountAccessType, "accountAccessType");
        // False is passed as the refresh flag, so this query never asks the loader for a refresh.
        Single clientInfo = observeClientInfo(false);
        Single clientInfoFiltredByAccess = AccountListKt.filterByAccess(clientInfo, AccessLevel.WITH_ACCESS);
        // The showBudgetTypeAccount flag is handed to the visible-and-sorted step unchanged.
        // Budget accounts are judged again later by AccountTypeFilter for cash requests.
        return AccountListKt.visibleAccountsSorted(clientInfoFiltredByAccess, showBudgetTypeAccount);
    }

    public Single<ClientInfo> observeClientInfo(boolean refresh) {
        return clientInfoUseCase.execute(refresh);
    }

    @Override
    public Single<Boolean> hasAllowedAccounts(String docType, AccessLevel accountAccessType,
                                              boolean showBudgetTypeAccount) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(accountAccessType, "accountAccessType");
        Single<List<ClientInfo.BankInfo.BankAccountInfo>> accountWithAccessObservable =
                getAccountsWithAccess(AccessLevel.WITH_ACCESS, showBudgetTypeAccount);
        // The filter's rule depends only on the document type string. See AccountTypeFilter for
        // the rule for each type.
        Function1 accountTypeFilter = new AccountTypeFilter(docType);

        Single filteredAccounts = accountWithAccessObservable
                .map(value -> mapToBoolean(accountTypeFilter, value));
        Intrinsics.checkNotNullExpressionValue(filteredAccounts, "map(...)");
        return filteredAccounts;
    }
}
