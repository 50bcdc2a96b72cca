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

import pt.l_2;

import app.documents6.ClientAccountListUseCase;
import app.documents6.ClientInfoLoader;
import app.documents6.GetClientInvestmentListUseCase;
import app.documents6.ProductExportUseCase;

import app.component.ServiceGroup27;

import app.base.BaseViewModel;

import usecase.ParamResultObservableUseCase;

/**
 * Implements ClientAccountService by passing each call to one of the injected use cases or to the
 * credit repository. It keeps no state beyond these dependencies.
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
        qt.o_2.f(creditRepository, "creditRepository");
        qt.o_2.f(getClientInvestmentListUseCase, "getClientInvestmentListUseCase");
        qt.o_2.f(getClientInfoUseCase, "getClientInfoUseCase");
        qt.o_2.f(getFilteredClientAccountsUseCase, "getFilteredClientAccountsUseCase");
        qt.o_2.f(getFileForPrintCreditInfoUseCase, "getFileForPrintCreditInfoUseCase");
        this.creditRepository = creditRepository;
        this.clientInvestmentListUseCase = getClientInvestmentListUseCase;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.filteredClientAccountsUseCase = getFilteredClientAccountsUseCase;
        this.fileForPrintCreditInfoUseCase = getFileForPrintCreditInfoUseCase;
    }

    @Override
    public ws.b_2 openAccount(long productId, String alias) {
        qt.o_2.f(alias, "alias");
        return this.creditRepository.getProvider1().request(new CreditAliasRequest(productId, alias));
    }

    @Override
    public ws.z_2<File> saveAccountFile(String productId, String productName, CreditProductKind exportType) {
        qt.o_2.f(productId, "productId");
        qt.o_2.f(productName, "productName");
        qt.o_2.f(exportType, "exportType");
        // The three arguments go unchanged into one ExportParams, and the export kind decides
        // nothing here.
        return this.fileForPrintCreditInfoUseCase.execute(new ProductExportUseCase.ExportParams(productId, productName, exportType));
    }

    @Override
    public ws.z_2<List<ClientInfo.BankInfo.BankAccountInfo>> listClientAccounts(boolean excludeMasterAccounts, List<? extends AccountType> accountTypeList, boolean excludeCurrencies, boolean filterClosed, boolean applyGrouping) {
        qt.o_2.f(accountTypeList, "accountTypeList");
        // filterClosed chooses one of two statuses: true gives only closed accounts and false
        // leaves closed ones out, so one call never returns both. The fourth argument is always
        // false.
        ClientAccountListUseCase clientAccountListUseCase = this.filteredClientAccountsUseCase;
        // 8 is the default-argument mask of the parameter object
        ClientAccountListUseCase.AccountListParam params = new ClientAccountListUseCase.AccountListParam(accountTypeList, excludeMasterAccounts, excludeCurrencies, false, filterClosed ? ClientAccountListUseCase.AccountStatusFilter.ONLY_CLOSE : ClientAccountListUseCase.AccountStatusFilter.WITHOUT_CLOSE, applyGrouping, 8, null);
        return clientAccountListUseCase.execute(params);
    }

    @Override
    public ws.z_2<Map<String, String>> getClientAccountMap() {
        // Runs the client-info use case with its default argument, then converts the result with
        // ClientInfoMapper into account number to BIC.
        ws.z_2 single = ParamResultObservableUseCase.executeDefault(this.clientInfoUseCase, null, 1, null);
        final l_2 function1 = ClientInfoMapper.INSTANCE;
        ws.z_2 singleB = single.B(obj -> CreditInfoProvider.mapClientInfo(function1, obj));
        qt.o_2.e(singleB, "map(...)");
        return singleB;
    }

    /**
     * Adapts the shared mapper to the lambda. The cast to Map holds because ClientInfoMapper
     * returns a Map.
     */
    private static final Map mapClientInfo(l_2 function1, Object p0) {
        qt.o_2.f(function1, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (Map) function1.i(p0);
    }

    @Override
    public ws.z_2<List<EvraTorModel>> listOpenAccounts(boolean filterClosed) {
        return (ws.z_2<List<EvraTorModel>>) (ws.z_2) this.clientInvestmentListUseCase.execute(new GetClientInvestmentListUseCase.InvestmentListParam(filterClosed ? GetClientInvestmentListUseCase.InvestmentStatusFilter.ONLY_CLOSE : GetClientInvestmentListUseCase.InvestmentStatusFilter.WITHOUT_CLOSE, null, 2, null));
    }
}
