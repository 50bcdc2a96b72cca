/*
 * Builds an SbpB2C transaction export request and sends it through provider 6 of a ServiceGroup37.
 */
package app.docs2;

import okhttp3.ResponseBody;

import api.payload.ExportSbpB2CTransactionRequest;

import app.component.ServiceGroup37;
import app.documents.api.SbpB2CApi;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ExportSbpStatementRepositoryImpl implements SbpB2CApi {

    private final ServiceGroup37 exportRepositorysDs;

    public ExportSbpStatementRepositoryImpl(ServiceGroup37 exportRepositorysDs) {
        Intrinsics.checkNotNullParameter(exportRepositorysDs, "exportRepositorysDs");
        this.exportRepositorysDs = exportRepositorysDs;
    }

    @Override
    public ExportSbpB2CTransactionRequest getPrintSbpB2CTransactionRequest(String id, String sbpOperId, String exportType, String locale, boolean print) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // No JSON is built: both ids go straight into the request, with exportType before locale
        // and print last.
        return new ExportSbpB2CTransactionRequest(id, sbpOperId, exportType, locale, print);
    }

    @Override
    public Single<Pair<String, ResponseBody>> sendSbpB2CRequest(ExportSbpB2CTransactionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Provider 6 handles this request; the raw cast returns its Single as the declared Pair.
        return (Single) this.exportRepositorysDs.getProvider6().execute(request);
    }
}
