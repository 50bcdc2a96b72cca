package app.docs2;

import Ut.E_2;

import api.payload.ExportSbpB2CTransactionRequest;

import app.component.ServiceGroup37;
import app.documents.api.SbpB2CApi;

import bt.Pair;

import qt.Intrinsics;

import ws.Single;

/**
 * B2C counterpart of ExportSbpRepositoryImpl. The request shape is the same, but it is sent
 * through provider 6 instead of 8.
 */
public final class ExportSbpStatementRepositoryImpl implements SbpB2CApi {

    private final ServiceGroup37 exportRepositorysDs;

    public ExportSbpStatementRepositoryImpl(ServiceGroup37 exportRepositorysDs) {
        Intrinsics.f(exportRepositorysDs, "exportRepositorysDs");
        this.exportRepositorysDs = exportRepositorysDs;
    }

    /**
     * Arguments go into the request in signature order, with no JSON payload.
     */
    @Override
    public ExportSbpB2CTransactionRequest buildSbpB2CRequest(String id, String sbpOperId, String exportType, String locale, boolean print) {
        Intrinsics.f(id, "id");
        Intrinsics.f(sbpOperId, "sbpOperId");
        Intrinsics.f(exportType, "exportType");
        Intrinsics.f(locale, "locale");
        return new ExportSbpB2CTransactionRequest(id, sbpOperId, exportType, locale, print);
    }

    @Override
    public Single<Pair<String, E_2>> sendSbpB2CRequest(ExportSbpB2CTransactionRequest request) {
        Intrinsics.f(request, "request");
        return (Single) this.exportRepositorysDs.getProvider6().execute(request);
    }
}
