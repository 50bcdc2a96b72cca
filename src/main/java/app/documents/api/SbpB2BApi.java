/*
 * Builds an export request for one SbpB2B transaction, sends it and wraps the returned
 * ResponseBody in DocumentInfo next to its String. The builder is abstract and the static bridge
 * fills the format and omitEmptyFields defaults from a bit mask before calling it.
 * observeSbpB2BResult is the send callers use when they want DocumentInfo instead of the raw body.
 */
package app.documents.api;

import document.DocumentInfo;

import api.payload.ExportSbpB2BTransactionRequest;

import kotlin.Pair;

import java.util.Locale;

import format.FileFormat;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import api.BaseApi;

import okhttp3.ResponseBody;

public interface SbpB2BApi extends BaseApi {

    ExportSbpB2BTransactionRequest getPrintSbpB2BTransactionRequest(String sessionId, String transactionId, String format, String accountId, boolean omitEmptyFields);

    Single<Pair<String, ResponseBody>> sendSbpB2BRequest(ExportSbpB2BTransactionRequest request);

    /**
     * Sends the request; the file name comes with the downloaded body.
     */
    default Single<Pair<String, DocumentInfo>> observeSbpB2BResult(ExportSbpB2BTransactionRequest exportSbpB2BTransactionRequest) {
        // An error from the send passes through map untouched; only a success is rewrapped, one
        // DocumentInfo per body.
        return sendSbpB2BRequest(exportSbpB2BTransactionRequest).map(result -> new Pair<>(result.getFirst(), new DocumentInfo(result.getSecond())));
    }

    // Fills in the default arguments whose bits are set in mask.
    public static ExportSbpB2BTransactionRequest getPrintSbpB2BTransactionRequest$default(SbpB2BApi sbpB2BApi, String sessionId, String transactionId, String format, String accountId, boolean omitEmptyFields, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintSbpB2BTransactionRequest");
        }
        // Bit 4 is format, the third parameter, which defaults to the upper-cased PDF format name.
        if ((mask & 4) != 0) {
            format = FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(format, "toUpperCase(...)");
        }
        // Bit 16 is omitEmptyFields, the fifth parameter; accountId's bit 8 has no default, so
        // mask 20 changes only format and omitEmptyFields.
        return sbpB2BApi.getPrintSbpB2BTransactionRequest(sessionId, transactionId, format, accountId, (mask & 16) != 0 ? true : omitEmptyFields);
    }
}
