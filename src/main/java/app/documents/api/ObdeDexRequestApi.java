/*
 * Builds and sends print-form requests for a card and account. The builders turn ids and a format
 * into an export or print request, and the send calls return the resulting DocumentInfo, the print
 * one paired with a String. Three default methods give two builders and the export send
 * alternative names. Two static helpers fill the omitEmptyFields and template defaults from a bit
 * mask before calling the abstract print builder.
 */
package app.documents.api;

import document.DocumentInfo;

import api.payload.ObdeDexExportRequest;
import api.payload.PrintFormRequest;

import kotlin.Pair;

import java.util.Locale;

import format.FileFormat;

import io.reactivex.rxjava3.core.Single;

import api.BaseApi;

public interface ObdeDexRequestApi extends BaseApi {

    Single<DocumentInfo> downloadPrintForm(ObdeDexExportRequest obdeDexExportRequest);

    /**
     * Takes a sessionId, which getPrintFormObdeDexRequest does not; that builder adds reference,
     * omitEmptyFields and template instead.
     */
    ObdeDexExportRequest buildPrintFormRequest(String sessionId,
                                                String cardId,
                                                String accountId,
                                                String format);

    Single<Pair<String, DocumentInfo>> observePrintForm(PrintFormRequest obdeDexPrintRequest);

    PrintFormRequest getPrintFormObdeDexRequest(String cardId,
                                                         String accountId,
                                                         String format,
                                                         String reference,
                                                         boolean omitEmptyFields,
                                                         String template);

    // The card statement loader names the same three calls in its own words.

    default PrintFormRequest createPrintFormRequest(String cardId, String accountId, String format, String reference, boolean omitEmptyFields, String template) {
        return getPrintFormObdeDexRequest(cardId, accountId, format, reference, omitEmptyFields, template);
    }

    default ObdeDexExportRequest createExportRequest(String sessionId, String cardId, String accountId, String format) {
        return buildPrintFormRequest(sessionId, cardId, accountId, format);
    }

    default Single<DocumentInfo> observeExport(ObdeDexExportRequest obdeDexExportRequest) {
        return downloadPrintForm(obdeDexExportRequest);
    }

    // Fills in the default arguments whose bits are set in mask.
    public static PrintFormRequest getPrintFormObdeDexRequest$default(ObdeDexRequestApi obdeDexRequestApi, String cardId, String accountId, String format, String reference, boolean omitEmptyFields, String template, int mask, Object handler) {
        // A non-null handler marks a super call with defaults, which this bridge refuses by
        // throwing before any argument is used.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintFormObdeDexRequest");
        }
        // Bit 16 stands for the fifth parameter, omitEmptyFields, and defaults it to true; bit 32
        // stands for the sixth, template, and defaults it to the upper-cased PDF format name. For
        // example mask 48 replaces both, mask 0 passes the caller's values through, and bits 1 to
        // 8 are ignored, so cardId through reference are always passed as given.
        return obdeDexRequestApi.getPrintFormObdeDexRequest(cardId, accountId, format, reference, (mask & 16) != 0 ? true : omitEmptyFields, (mask & 32) != 0 ? FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT) : template);
    }

    /**
     * The same default-argument bridge under the name the card print use case calls.
     */
    public static PrintFormRequest getPrintFormObdeDexRequest(ObdeDexRequestApi obdeDexRequestApi, String cardId, String accountId, String format, String reference, boolean omitEmptyFields, String template, int mask, Object handler) {
        // Delegates unchanged, so it also throws on a non-null handler.
        return getPrintFormObdeDexRequest$default(obdeDexRequestApi, cardId, accountId, format, reference, omitEmptyFields, template, mask, handler);
    }
}
