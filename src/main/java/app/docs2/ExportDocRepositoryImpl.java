/*
 * Builds and sends two kinds of print-form export through a ServiceGroup37, wrapping each
 * downloaded body in a DocumentInfo. buildPrintFormRequest feeds downloadPrintForm (provider 5).
 * getPrintFormObdeDexRequest feeds observePrintForm (provider 10), which copies its request into
 * an ExportAccountRequest before sending.
 */
package app.docs2;

import okhttp3.ResponseBody;

import app.component.ServiceGroup37;
import app.documents.api.ObdeDexRequestApi;
import app.model.ExportDataObdeDexModel;

import api.payload.ObdeDexExportRequest;
import api.payload.ExportAccountRequest;
import api.payload.PrintFormRequest;

import document.DocumentInfo;

import kotlin.Pair;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ExportDocRepositoryImpl implements ObdeDexRequestApi {

    /**
     * Provider group shared by both send paths; only providers 5 and 10 are used.
     */
    private final ServiceGroup37 exportDocRepository;

    public ExportDocRepositoryImpl(ServiceGroup37 exportDocRepository) {
        Intrinsics.checkNotNullParameter(exportDocRepository, "exportDocRepository");
        this.exportDocRepository = exportDocRepository;
    }

    @Override
    public ObdeDexExportRequest buildPrintFormRequest(String obdeDexId, String beginDate, String endDate, String exportFormat) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(exportFormat, "exportFormat");
        // Fields keep the argument order, and unlike getPrintFormObdeDexRequest no JSON is built
        // here.
        return new ObdeDexExportRequest(obdeDexId, beginDate, endDate, exportFormat);
    }

    @Override
    public Single<DocumentInfo> downloadPrintForm(ObdeDexExportRequest requestMachine) {
        Intrinsics.checkNotNullParameter(requestMachine, "requestMachine");
        // The provider's result goes into the DocumentInfo constructor, so callers get a
        // DocumentInfo instead of the raw response.
        return this.exportDocRepository.getProvider5().execute(requestMachine).map(DocumentInfo::new);
    }

    @Override
    public Single<Pair<String, DocumentInfo>> observePrintForm(PrintFormRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The card account's export travels as the bank's account export request, field for field.
        return this.exportDocRepository.getProvider10().execute(new ExportAccountRequest(request.getExportType(), request.getLocale(), request.getPrint(), request.getExportData()))
                .map(result -> new Pair<>(result.getFirst(), new DocumentInfo(result.getSecond())));
    }

    /**
     * The account id and dates travel as a JSON string built from ExportDataObdeDexModel.
     * exportType, locale and print stay outside the JSON as request fields.
     */
    @Override
    public PrintFormRequest getPrintFormObdeDexRequest(String accountId, String beginDate, String endDate, String locale, boolean print, String exportType) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        ExportDataObdeDexModel exportDataObdeDexModel = new ExportDataObdeDexModel(accountId, beginDate, endDate);
        String jsonString = new Gson().toJson(exportDataObdeDexModel);
        Intrinsics.checkNotNull(jsonString);
        return new PrintFormRequest(exportType, locale, print, jsonString);
    }
}
