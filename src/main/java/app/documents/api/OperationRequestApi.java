/*
 * Builds and sends print and export requests for single documents, groups of documents and single
 * operations, each send returning a String paired with DocumentInfo. Each of the four abstract
 * builders has a static bridge that substitutes defaults chosen by a bit mask: its boolean becomes
 * true and its last String becomes the upper-cased PDF format name. Callers build a request with a
 * builder or its bridge, then pass a PrintDocRequest to observeDocResult or an
 * ExportDocumentRequest to observeOperationResult.
 */
package app.documents.api;

import document.DocumentInfo;

import app.model.DownloadGroupDocModel;

import api.payload.PrintDocRequest;
import api.payload.ExportDocumentRequest;

import kotlin.Pair;

import java.util.List;
import java.util.Locale;

import format.FileFormat;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import api.BaseApi;

public interface OperationRequestApi extends BaseApi {

    /**
     * Produces an ExportDocumentRequest, so its result is sent through observeOperationResult.
     */
    ExportDocumentRequest getPrintGroupOperationsRequest(List<DownloadGroupDocModel> list,
                                                         String sessionId,
                                                         String accountId,
                                                         String format,
                                                         String phone,
                                                         String amount,
                                                         boolean includeDetails,
                                                         String comment);

    /**
     * Produces a PrintDocRequest, so its result is sent through observeDocResult.
     */
    PrintDocRequest getPrintDocRequest(String docId, String sessionId, String userId, boolean transactional, String documentName);

    Single<Pair<String, DocumentInfo>> observeDocResult(PrintDocRequest docRequest);

    Single<Pair<String, DocumentInfo>> observeOperationResult(ExportDocumentRequest exportDocumentRequest);

    ExportDocumentRequest getRequestForPrintOperation(String docId,
                                                      String sessionId,
                                                      String userId,
                                                      String documentName,
                                                      String deviceId,
                                                      String authToken,
                                                      String callbackUrl,
                                                      boolean transactional,
                                                      String pdfOptions);

    /**
     * Unlike getPrintGroupOperationsRequest, this group builder produces a PrintDocRequest, so its
     * result goes to observeDocResult rather than observeOperationResult.
     */
    PrintDocRequest getPrintGroupDocsRequest(List<DownloadGroupDocModel> groupDocs, String command, boolean transactional, String fileFormat);

    // Fills in the default arguments whose bits are set in mask.
    public static ExportDocumentRequest getRequestForPrintOperation$default(OperationRequestApi operationRequestApi, String docId, String sessionId, String userId, String documentName, String deviceId, String authToken, String callbackUrl, boolean transactional, String pdfOptions, int mask, Object handler) {
        // Rejects a non-null handler before any default is applied.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRequestForPrintOperation");
        }
        // Bit 128 stands for the eighth parameter, transactional, and bit 256 for the ninth,
        // pdfOptions; for example mask 384 makes transactional true and pdfOptions the PDF name,
        // while bits below 128 change nothing here.
        return operationRequestApi.getRequestForPrintOperation(docId, sessionId, userId, documentName, deviceId, authToken, callbackUrl, (mask & 128) != 0 ? true : transactional, (mask & 256) != 0 ? FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT) : pdfOptions);
    }

    // Fills in the default arguments whose bits are set in mask.
    public static ExportDocumentRequest getPrintGroupOperationsRequest$default(OperationRequestApi operationRequestApi, List list, String sessionId, String accountId, String format, String phone, String amount, boolean includeDetails, String comment, int mask, Object handler) {
        // Rejects a non-null handler before any default is applied.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintGroupOperationsRequest");
        }
        // Bit 64 is includeDetails, the seventh parameter, and bit 128 is comment, the eighth; so
        // comment, not format, receives the PDF name. For example mask 64 alone forces
        // includeDetails true and keeps the caller's comment.
        return operationRequestApi.getPrintGroupOperationsRequest(list, sessionId, accountId, format, phone, amount, (mask & 64) != 0 ? true : includeDetails, (mask & 128) != 0 ? FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT) : comment);
    }

    // Fills in the default arguments whose bits are set in mask.
    public static PrintDocRequest getPrintDocRequest$default(OperationRequestApi operationRequestApi, String docId, String sessionId, String userId, boolean transactional, String documentName, int mask, Object handler) {
        // Rejects a non-null handler before any default is applied.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintDocRequest");
        }
        // Bit 8 is transactional, the fourth parameter, and bit 16 is documentName, the fifth; for
        // example mask 24 yields transactional true and documentName set to the PDF name.
        return operationRequestApi.getPrintDocRequest(docId, sessionId, userId, (mask & 8) != 0 ? true : transactional, (mask & 16) != 0 ? FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT) : documentName);
    }

    /**
     * The same default-argument bridge under the name the print use cases call.
     */
    public static PrintDocRequest getPrintDocRequest(OperationRequestApi operationRequestApi, String docId, String sessionId, String userId, boolean transactional, String documentName, int mask, Object handler) {
        // Behaves exactly as the bridge it calls, including the throw for a non-null handler.
        return getPrintDocRequest$default(operationRequestApi, docId, sessionId, userId, transactional, documentName, mask, handler);
    }

    // Fills in the default arguments whose bits are set in mask.
    public static PrintDocRequest getPrintGroupDocsRequest$default(OperationRequestApi operationRequestApi, List list, String command, boolean transactional, String fileFormat, int mask, Object handler) {
        // Rejects a non-null handler before any default is applied.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintGroupDocsRequest");
        }
        // Bit 4 is the third parameter, transactional; the parameter variables themselves are
        // reassigned so the single call at the end sees the defaults.
        if ((mask & 4) != 0) {
            transactional = true;
        }
        if ((mask & 8) != 0) {
            // For example mask 12 sets both transactional and fileFormat, while mask 0 leaves the
            // caller's values.
            fileFormat = FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
            // Asserts the upper-cased name is not null, labelling the check after the toUpperCase
            // call that produced it.
            Intrinsics.checkNotNullExpressionValue(fileFormat, "toUpperCase(...)");
        }
        return operationRequestApi.getPrintGroupDocsRequest(list, command, transactional, fileFormat);
    }
}
