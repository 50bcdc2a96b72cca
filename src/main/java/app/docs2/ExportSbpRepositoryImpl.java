/*
 * Builds an SbpB2B transaction export request and sends it through provider 8 of a ServiceGroup37.
 */
package app.docs2;

import okhttp3.ResponseBody;

import api.payload.ExportSbpB2BTransactionRequest;

import app.component.ServiceGroup37;
import app.documents.api.SbpB2BApi;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ExportSbpRepositoryImpl implements SbpB2BApi {

    private final ServiceGroup37 exportRepositorysDs;

    public ExportSbpRepositoryImpl(ServiceGroup37 exportRepositorysDs) {
        Intrinsics.checkNotNullParameter(exportRepositorysDs, "exportRepositorysDs");
        this.exportRepositorysDs = exportRepositorysDs;
    }

    @Override
    public ExportSbpB2BTransactionRequest getPrintSbpB2BTransactionRequest(String id, String sbpOperId, String exportType, String locale, boolean print) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // No JSON is built: the ids go straight into the request, with exportType before locale,
        // unlike the JSON-based builders.
        return new ExportSbpB2BTransactionRequest(id, sbpOperId, exportType, locale, print);
    }

    @Override
    public Single<Pair<String, ResponseBody>> sendSbpB2BRequest(ExportSbpB2BTransactionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Provider 8 handles this request; the raw cast returns its Single as the declared Pair.
        return (Single) this.exportRepositorysDs.getProvider8().execute(request);
    }
}
