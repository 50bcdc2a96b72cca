/*
 * Builds account statement and account export requests and sends them through the providers of one
 * ServiceGroup37. The builders only check and arrange arguments, serializing the statement fields
 * to JSON where the request carries a JSON string. The send methods pick a provider by number and
 * return its Single. The three methods at the end forward to the builders and senders.
 */
package app.docs2;

import okhttp3.ResponseBody;

import api.payload.ExportAccountDocRequest;
import api.payload.ExportAccountsRequest;

import app.component.ServiceGroup37;
import app.documents.api.StatementRequestApi;
import app.model.StatementRequest;

import kotlin.Pair;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

/**
 * Account statement exports. Only getPrintFormStatementRequest is marked as an interface override; the
 * other public methods belong to this class alone.
 */
public final class ExportAccountRepositoryImpl implements StatementRequestApi {

    /**
     * Shared source of providers: provider 9 sends machine exports and provider 11 sends statement
     * requests.
     */
    private final ServiceGroup37 exportDocRepository;

    public ExportAccountRepositoryImpl(ServiceGroup37 exportDocRepository) {
        Intrinsics.checkNotNullParameter(exportDocRepository, "exportDocRepository");
        this.exportDocRepository = exportDocRepository;
    }

    public Single<ResponseBody> exportAccounts(ExportAccountsRequest requestMachine) {
        Intrinsics.checkNotNullParameter(requestMachine, "requestMachine");
        // The machine export's source answers the file wrapped; the statement's download takes its body.
        return this.exportDocRepository.getProvider9().execute(requestMachine).map(document.DocumentInfo::getBody);
    }

    public ExportAccountsRequest buildAccountsRequest(String accountId, String beginDate, String endDate, String exportFormat) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(exportFormat, "exportFormat");
        // Dates come first in the request, and the single account id is wrapped as a one-element
        // list; for example, "acc1" becomes ["acc1"].
        return new ExportAccountsRequest(beginDate, endDate, exportFormat, CollectionsKt.listOf(accountId));
    }

    public Single<Pair<String, ResponseBody>> sendStatementRequest(ExportAccountDocRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The provider's result is cast to a raw Single to fit the declared Pair of String and
        // body; no element type is checked here.
        return (Single) this.exportDocRepository.getProvider11().execute(request);
    }

    @Override
    public ExportAccountDocRequest getPrintFormStatementRequest(String accountId, String beginDate, String endDate, String format, String locale, boolean print, String exportType) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        StatementRequest statementRequest = new StatementRequest(accountId, beginDate, endDate, format);
        // Only account id, dates and format go into the JSON; exportType, locale and print become
        // separate request fields.
        String jsonString = new Gson().toJson(statementRequest);
        Intrinsics.checkNotNull(jsonString);
        return new ExportAccountDocRequest(exportType, locale, print, jsonString);
    }

    // The account statement printer (PrintDocumentUri) names the same three calls in its own words.

    public ExportAccountsRequest createAccountIdsExportRequest(String accountId, String beginDate, String endDate, String exportFormat) {
        // Same request as buildAccountsRequest, and the null checks run there.
        return buildAccountsRequest(accountId, beginDate, endDate, exportFormat);
    }

    public Single<ResponseBody> sendAccountExportRequest(ExportAccountsRequest request) {
        return exportAccounts(request);
    }

    public Single<Pair<String, ResponseBody>> sendAccountExportDocRequest(ExportAccountDocRequest request) {
        return sendStatementRequest(request);
    }
}
