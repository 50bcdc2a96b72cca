/*
 * Makes the export download usable through the generic RequestExecutor, so an implementation
 * supplies only fetchDownload.
 */
package app.api.bindings;

import api.payload.ExportSbpB2BTransactionRequest;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * fetchDownload asks the bank for Pair<String, ResponseBody> with a
 * ExportSbpB2BTransactionRequest.
 */
public interface DownloadBinding extends RequestExecutor<ExportSbpB2BTransactionRequest, Single<Pair<String, ResponseBody>>> {
    Single<Pair<String, ResponseBody>> fetchDownload(ExportSbpB2BTransactionRequest request);

    /**
     * Fills in RequestExecutor's execute for the typed request, passing it unchanged to
     * fetchDownload, so code that only knows RequestExecutor still reaches the same call.
     */
    @Override
    default Single<Pair<String, ResponseBody>> execute(ExportSbpB2BTransactionRequest request) {
        return fetchDownload(request);
    }
}
