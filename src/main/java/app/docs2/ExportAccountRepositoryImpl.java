package app.docs2;

import Ut.E_2;

import api.payload.ExportAccountDocRequest;
import api.payload.ExportAccountsRequest;

import app.component.ServiceGroup37;
import app.documents.api.StatementRequestApi;
import app.model.StatementRequest;

import bt.Pair;

import com.google.gson.Gson;

import ct.CollectionsKt;

import qt.Intrinsics;

import ws.Single;

/**
 * Account statement exports. Only buildStatementRequest is marked as an interface override; the
 * other public methods belong to this class alone.
 */
public final class ExportAccountRepositoryImpl implements StatementRequestApi {

    private final ServiceGroup37 exportDocRepository;

    public ExportAccountRepositoryImpl(ServiceGroup37 exportDocRepository) {
        Intrinsics.f(exportDocRepository, "exportDocRepository");
        this.exportDocRepository = exportDocRepository;
    }

    public Single<E_2> exportAccounts(ExportAccountsRequest requestMachine) {
        Intrinsics.f(requestMachine, "requestMachine");
        return (Single) this.exportDocRepository.getProvider9().execute(requestMachine);
    }

    /**
     * Builds a request for exactly one account. The dates are passed through without any
     * formatting.
     */
    public ExportAccountsRequest buildAccountsRequest(String accountId, String beginDate, String endDate, String exportFormat) {
        Intrinsics.f(accountId, "accountId");
        Intrinsics.f(beginDate, "beginDate");
        Intrinsics.f(endDate, "endDate");
        Intrinsics.f(exportFormat, "exportFormat");
        return new ExportAccountsRequest(beginDate, endDate, exportFormat, CollectionsKt.e(accountId));
    }

    public Single<Pair<String, E_2>> sendStatementRequest(ExportAccountDocRequest request) {
        Intrinsics.f(request, "request");
        return (Single) this.exportDocRepository.getProvider11().execute(request);
    }

    /**
     * format goes into the JSON payload, while exportType sits on the request itself. The two are
     * separate values.
     */
    @Override
    public ExportAccountDocRequest buildStatementRequest(String accountId, String beginDate, String endDate, String format, String locale, boolean print, String exportType) {
        Intrinsics.f(accountId, "accountId");
        Intrinsics.f(beginDate, "beginDate");
        Intrinsics.f(endDate, "endDate");
        Intrinsics.f(format, "format");
        Intrinsics.f(locale, "locale");
        Intrinsics.f(exportType, "exportType");
        StatementRequest statementRequest = new StatementRequest(accountId, beginDate, endDate, format);
        String jsonString = new Gson().toJson(statementRequest);
        Intrinsics.checkNotNull(jsonString);
        return new ExportAccountDocRequest(exportType, locale, print, jsonString);
    }
}
