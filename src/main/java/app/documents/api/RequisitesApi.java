/*
 * Builds a requisites print request and sends it, turning the raw response body into DocumentInfo.
 * getPrintRequisitesRequest builds the request and sendRequisitesRequest returns a String paired
 * with the ResponseBody. observeRequisites wraps that body while keeping the String. The static
 * bridge fills the omitEmptyFields and format defaults from a bit mask before calling the builder.
 */
package app.documents.api;

import document.DocumentInfo;

import api.payload.PrintRequisitesRequest;

import kotlin.Pair;

import java.util.Locale;

import format.FileFormat;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import api.BaseApi;

import okhttp3.ResponseBody;

public interface RequisitesApi extends BaseApi {

    Single<Pair<String, ResponseBody>> sendRequisitesRequest(PrintRequisitesRequest request);

    /**
     * Sends the request; the file name comes with the downloaded body.
     */
    default Single<Pair<String, DocumentInfo>> observeRequisites(PrintRequisitesRequest signedDocumentProvider) {
        // An error from the send passes through map untouched; only a success is rewrapped, one
        // DocumentInfo per body.
        return sendRequisitesRequest(signedDocumentProvider).map(result -> new Pair<>(result.getFirst(), new DocumentInfo(result.getSecond())));
    }

    PrintRequisitesRequest getPrintRequisitesRequest(String sessionId, String accountId, String documentId, boolean omitEmptyFields, String format);

    // Fills in the default arguments whose bits are set in mask.
    public static PrintRequisitesRequest getPrintRequisitesRequest$default(RequisitesApi requisitesApi, String sessionId, String accountId, String documentId, boolean omitEmptyFields, String format, int mask, Object handler) {
        // A non-null handler means a super call with defaults, which is refused by throwing.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintRequisitesRequest");
        }
        // Bit 8 is omitEmptyFields, the fourth parameter, and bit 16 below is format, the fifth,
        // so mask 24 applies both defaults and lower bits change nothing.
        if ((mask & 8) != 0) {
            omitEmptyFields = true;
        }
        if ((mask & 16) != 0) {
            format = FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(format, "toUpperCase(...)");
        }
        return requisitesApi.getPrintRequisitesRequest(sessionId, accountId, documentId, omitEmptyFields, format);
    }
}
