package app.docs2;

import Ut.E_2;

import api.payload.ExportSbpB2BTransactionRequest;

import app.component.ServiceGroup37;
import app.documents.api.SbpB2BApi;

import bt.Pair;

import qt.Intrinsics;

import ws.Single;

/**
 * B2B SBP exports. No JSON payload is built: every argument goes straight into the request, which
 * is sent through provider 8.
 */
public final class ExportSbpRepositoryImpl implements SbpB2BApi {

    private final ServiceGroup37 exportRepositorysDs;

    public ExportSbpRepositoryImpl(ServiceGroup37 exportRepositorysDs) {
        Intrinsics.f(exportRepositorysDs, "exportRepositorysDs");
        this.exportRepositorysDs = exportRepositorysDs;
    }

    /**
     * exportType precedes locale both here and in the request constructor.
     */
    @Override
    public ExportSbpB2BTransactionRequest buildSbpB2BRequest(String id, String sbpOperId, String exportType, String locale, boolean print) {
        Intrinsics.f(id, "id");
        Intrinsics.f(sbpOperId, "sbpOperId");
        Intrinsics.f(exportType, "exportType");
        Intrinsics.f(locale, "locale");
        return new ExportSbpB2BTransactionRequest(id, sbpOperId, exportType, locale, print);
    }

    @Override
    public Single<Pair<String, E_2>> sendSbpB2BRequest(ExportSbpB2BTransactionRequest request) {
        Intrinsics.f(request, "request");
        return (Single) this.exportRepositorysDs.getProvider8().execute(request);
    }
}
