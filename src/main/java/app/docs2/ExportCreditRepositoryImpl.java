package app.docs2;

import Ut.E_2;

import api.payload.ExportRequest;

import app.component.ServiceGroup37;
import app.documents.api.PrintInteractor;
import app.model.ExportDataCreditAltModel;
import app.model.ExportDataCreditModel;

import bt.Pair;

import com.google.gson.Gson;

import qt.Intrinsics;

import ws.Single;

/**
 * Credit exports. Both builders produce the same request shape and differ only in which model is
 * serialized into the JSON payload.
 */
public final class ExportCreditRepositoryImpl implements PrintInteractor {

    private final ServiceGroup37 exportRepositorysDs;

    public ExportCreditRepositoryImpl(ServiceGroup37 exportRepositorysDs) {
        Intrinsics.f(exportRepositorysDs, "exportRepositorysDs");
        this.exportRepositorysDs = exportRepositorysDs;
    }

    /**
     * Sent through provider 2. The result pairs a String with the export result.
     */
    @Override
    public Single<Pair<String, E_2>> sendCreditRequest(ExportRequest request) {
        Intrinsics.f(request, "request");
        return (Single) this.exportRepositorysDs.getProvider2().execute(request);
    }

    /**
     * Same request as buildCreditRequest, but the payload comes from ExportDataCreditAltModel.
     */
    @Override
    public ExportRequest buildCreditAltRequest(String creditId, String locale, boolean print, String exportType) {
        Intrinsics.f(creditId, "creditId");
        Intrinsics.f(locale, "locale");
        Intrinsics.f(exportType, "exportType");
        ExportDataCreditAltModel exportDataCreditAltModel = new ExportDataCreditAltModel(creditId);
        String jsonString = new Gson().toJson(exportDataCreditAltModel);
        Intrinsics.checkNotNull(jsonString);
        return new ExportRequest(exportType, locale, print, jsonString);
    }

    @Override
    public ExportRequest buildCreditRequest(String creditId, String locale, boolean print, String exportType) {
        Intrinsics.f(creditId, "creditId");
        Intrinsics.f(locale, "locale");
        Intrinsics.f(exportType, "exportType");
        ExportDataCreditModel exportDataCreditModel = new ExportDataCreditModel(creditId);
        String jsonString = new Gson().toJson(exportDataCreditModel);
        Intrinsics.checkNotNull(jsonString);
        return new ExportRequest(exportType, locale, print, jsonString);
    }
}
