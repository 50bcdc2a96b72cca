/*
 * Builds export requests for documents and for account operations, singly or in groups, and sends
 * them through providers 1 and 12 of a ServiceGroup37. The document builders serialize a list of
 * ExportDataModel entries into a PrintDocRequest, which observeDocResult sends. The operation
 * builders serialize one ExportDataOperationModel into an ExportDocumentRequest, which
 * observeOperationResult sends. Both send paths wrap the returned body in a DocumentInfo and keep
 * the String beside it.
 */
package app.docs2;

import okhttp3.ResponseBody;

import api.payload.PrintDocRequest;
import api.payload.ExportDocumentRequest;

import app.component.ServiceGroup37;
import app.document.model.DocumentTypes;
import app.documents.api.OperationRequestApi;
import app.letters.LettersFilter;
import app.model.DownloadGroupDocModel;
import app.model.ExportDataModel;
import app.model.ExportDataOperationModel;
import app.util.StringExtKt;

import document.DocumentInfo;

import kotlin.Pair;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.rxjava3.core.Single;

public final class ExportDocsListRepositoryImpl implements OperationRequestApi {

    private final ServiceGroup37 exportDocRepository;

    public ExportDocsListRepositoryImpl(ServiceGroup37 exportDocRepository) {
        Intrinsics.checkNotNullParameter(exportDocRepository, "exportDocRepository");
        this.exportDocRepository = exportDocRepository;
    }

    /**
     * The type is mapped with toExportType before serializing. buildDocsListRequest maps each
     * docType the same way.
     */
    @Override
    public PrintDocRequest getPrintDocRequest(String docId, String docType, String locale, boolean print, String exportType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        // A one-element array is serialized so the JSON is a list, the same shape
        // getPrintGroupDocsRequest gives for many documents.
        String jsonString = new Gson().toJson(new ExportDataModel[]{new ExportDataModel(docId, DocumentTypes.companion.toExportType(docType), null, 4, null)});
        Intrinsics.checkNotNull(jsonString);
        // Both document builders send an empty string as the first request field and put the JSON
        // last.
        return new PrintDocRequest("", exportType, locale, print, jsonString);
    }

    @Override
    public PrintDocRequest getPrintGroupDocsRequest(List<DownloadGroupDocModel> docs, String locale, boolean print, String exportType) {
        Intrinsics.checkNotNullParameter(docs, "docs");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        // Entries are added in the order of docs, so the JSON list follows the caller's order; an
        // empty docs list serializes as [].
        List arrayList = new ArrayList();
        Iterator iterator = docs.iterator();
        while (iterator.hasNext()) {
            DownloadGroupDocModel downloadGroupDocModel = (DownloadGroupDocModel) iterator.next();
            String docId = downloadGroupDocModel.getDocId();
            // The raw docType is still used for the group check below; only the stored type is
            // mapped.
            String docType = DocumentTypes.companion.toExportType(downloadGroupDocModel.getDocType());
            String filterId;
            // only letters are exported with an inbox/outbox filter
            if (!Intrinsics.areEqual(DocumentTypes.companion.getGroup(downloadGroupDocModel.getDocType()), "letter")) {
                filterId = StringExtKt.getEmpty(StringCompanionObject.INSTANCE);
            } else if (downloadGroupDocModel.isIncoming()) {
                filterId = LettersFilter.INBOX.getFilterId();
            } else {
                filterId = LettersFilter.OUTBOX.getFilterId();
            }
            arrayList.add(new ExportDataModel(docId, docType, filterId));
        }
        String jsonString = new Gson().toJson(arrayList);
        Intrinsics.checkNotNull(jsonString);
        return new PrintDocRequest("", exportType, locale, print, jsonString);
    }

    @Override
    public Single<Pair<String, DocumentInfo>> observeDocResult(PrintDocRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The provider's pair keeps its String first element, and only the body is wrapped in
        // DocumentInfo.
        return this.exportDocRepository.getProvider1().execute(request).map(result -> new Pair<>(result.getFirst(), new DocumentInfo(result.getSecond())));
    }

    @Override
    public Single<Pair<String, DocumentInfo>> observeOperationResult(ExportDocumentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Same wrapping as observeDocResult, through provider 12 for operation requests.
        return this.exportDocRepository.getProvider12().execute(request).map(result -> new Pair<>(result.getFirst(), new DocumentInfo(result.getSecond())));
    }

    @Override
    public ExportDocumentRequest getRequestForPrintOperation(String operationHash, String operationCode, String accountId, String operDate, String docNumber, String docDate, String locale, boolean print, String exportType) {
        Intrinsics.checkNotNullParameter(operationHash, "operationHash");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operDate, "operDate");
        Intrinsics.checkNotNullParameter(docNumber, "docNumber");
        Intrinsics.checkNotNullParameter(docDate, "docDate");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        // operationCode may be null and becomes "", while operationHash must be non-null in this
        // builder.
        if (operationCode == null) {
            operationCode = "";
        }
        List operations = CollectionsKt.listOf(new ExportDataOperationModel.Operation(operationCode, operationHash));
        // The single operation goes in a one-element list, and the flag after accountId is false
        // in this builder.
        String jsonString = new Gson().toJson(new ExportDataOperationModel(operations, accountId, false, operDate, docNumber, docDate));
        Intrinsics.checkNotNullExpressionValue(jsonString, "toJson(...)");
        return new ExportDocumentRequest(exportType, locale, print, jsonString);
    }

    @Override
    public ExportDocumentRequest getPrintGroupOperationsRequest(List<DownloadGroupDocModel> docs, String accountId, String operDate, String docNumber, String docDate, String locale, boolean print, String exportType) {
        Intrinsics.checkNotNullParameter(docs, "docs");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operDate, "operDate");
        Intrinsics.checkNotNullParameter(docNumber, "docNumber");
        Intrinsics.checkNotNullParameter(docDate, "docDate");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        List arrayList = new ArrayList();
        // Each doc contributes one Operation, in order, and a null code or hash becomes "", so
        // unlike the single builder a missing hash does not throw.
        for (DownloadGroupDocModel downloadGroupDocModel : docs) {
            String operationCode = downloadGroupDocModel.getOperationCode();
            if (operationCode == null) {
                operationCode = "";
            }
            String operationHash = downloadGroupDocModel.getOperationHash();
            arrayList.add(new ExportDataOperationModel.Operation(operationCode, operationHash != null ? operationHash : ""));
        }
        // All operations share one accountId, operDate, docNumber and docDate, taken from the
        // arguments rather than from the docs.
        String jsonString = new Gson().toJson(new ExportDataOperationModel(arrayList, accountId, false, operDate, docNumber, docDate));
        Intrinsics.checkNotNullExpressionValue(jsonString, "toJson(...)");
        return new ExportDocumentRequest(exportType, locale, print, jsonString);
    }
}
