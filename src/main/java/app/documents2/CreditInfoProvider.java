/*
 * Implements ClientAccountService by forwarding each call to an injected repository or use case.
 * Most calls only repackage their arguments into that use case's parameter object;
 * getClientAccountMap adds a mapping step. getClientAccounts and listOpenAccounts map the same
 * boolean filterClosed onto their own status-filter enums. No state is kept between calls, so the
 * methods can be called in any order.
 */
package app.documents2;

import app.api2.ClientAccountService;

import app.model.ClientInfo;
import app.model.EvraTorModel;

import app.model.enums.AccountType;
import app.model.enums.CreditProductKind;

import api.payload.CreditAliasRequest;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.documents6.ClientAccountListUseCase;
import app.documents6.ClientInfoLoader;
import app.documents6.GetClientInvestmentListUseCase;
import app.documents6.ProductExportUseCase;

import app.component.ServiceGroup27;

import app.base.BaseViewModel;

import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Completable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

/**
 * Every method returns the collaborator's Rx type without subscribing, so no work starts until the
 * caller subscribes.
 */
public final class CreditInfoProvider extends BaseViewModel implements ClientAccountService {
    private final ServiceGroup27 creditRepository;
    private final GetClientInvestmentListUseCase clientInvestmentListUseCase;
    private final ClientInfoLoader clientInfoUseCase;
    private final ClientAccountListUseCase filteredClientAccountsUseCase;
    private final ProductExportUseCase fileForPrintCreditInfoUseCase;

    public CreditInfoProvider(ServiceGroup27 creditRepository,
                            GetClientInvestmentListUseCase getClientInvestmentListUseCase,
                            ClientInfoLoader getClientInfoUseCase,
                            ClientAccountListUseCase getFilteredClientAccountsUseCase,
                            ProductExportUseCase getFileForPrintCreditInfoUseCase) {
        super();
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        Intrinsics.checkNotNullParameter(getClientInvestmentListUseCase, "getClientInvestmentListUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(getFilteredClientAccountsUseCase, "getFilteredClientAccountsUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintCreditInfoUseCase, "getFileForPrintCreditInfoUseCase");
        this.creditRepository = creditRepository;
        this.clientInvestmentListUseCase = getClientInvestmentListUseCase;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.filteredClientAccountsUseCase = getFilteredClientAccountsUseCase;
        this.fileForPrintCreditInfoUseCase = getFileForPrintCreditInfoUseCase;
    }

    @Override
    public Completable openDocument(long productId, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        // getProvider1 sends the product id and alias as one CreditAliasRequest and returns its
        // Completable directly.
        return this.creditRepository.getProvider1().request(new CreditAliasRequest(productId, alias));
    }

    @Override
    public Single<File> saveAccountFile(String productId, String productName, CreditProductKind exportType) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        // The three values are bundled into ExportParams; the Single yields the exported file.
        return this.fileForPrintCreditInfoUseCase.execute(new ProductExportUseCase.ExportParams(productId, productName, exportType));
    }

    @Override
    public Single<List<ClientInfo.BankInfo.BankAccountInfo>> getClientAccounts(boolean excludeMasterAccounts, List<? extends AccountType> accountTypeList, boolean excludeCurrencies, boolean filterClosed, boolean applyGrouping) {
        Intrinsics.checkNotNullParameter(accountTypeList, "accountTypeList");
        ClientAccountListUseCase clientAccountListUseCase = this.filteredClientAccountsUseCase;
        // 8 is the default-argument mask of the parameter object
        ClientAccountListUseCase.AccountListParam params = new ClientAccountListUseCase.AccountListParam(accountTypeList, excludeMasterAccounts, excludeCurrencies, false, filterClosed ? ClientAccountListUseCase.AccountStatusFilter.ONLY_CLOSE : ClientAccountListUseCase.AccountStatusFilter.WITHOUT_CLOSE, applyGrouping, 8, null);
        return (Single) clientAccountListUseCase.execute(params);
    }

    @Override
    public Single<Map<String, String>> getClientAccountMap() {
        // Loads ClientInfo with the use case's default parameter. ClientInfoMapper then turns it
        // into a map from account number to BIC.
        Single single = ParamResultObservableUseCase.executeDefault(this.clientInfoUseCase, null, 1, null);
        final Function1 function1 = ClientInfoMapper.INSTANCE;
        Single singleB = single.map(obj -> CreditInfoProvider.mapClientInfo(function1, obj));
        Intrinsics.checkNotNullExpressionValue(singleB, "map(...)");
        return singleB;
    }

    private static final Map mapClientInfo(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) function1.invoke(p0);
    }

    @Override
    public Single<List<EvraTorModel>> listOpenAccounts(boolean filterClosed) {
        // Uses the same filterClosed mapping as getClientAccounts, but with the investment use
        // case's own StatusFilter enum.
        return (Single<List<EvraTorModel>>) (Single) this.clientInvestmentListUseCase.execute(new GetClientInvestmentListUseCase.Params(filterClosed ? GetClientInvestmentListUseCase.StatusFilter.ONLY_CLOSE : GetClientInvestmentListUseCase.StatusFilter.WITHOUT_CLOSE, null, 2, null));
    }
}
