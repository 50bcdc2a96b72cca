package app.docs2;

import Ut.E_2;

import api.payload.ExportInvestmentRequest;

import app.component.ServiceGroup37;
import app.documents.api.PrintInteractor2;
import app.model.ExportDataInvestmentModel;

import bt.Pair;

import com.google.gson.Gson;

import qt.Intrinsics;

import ws.Single;

/**
 * Builds investment export requests and sends them through provider 7.
 */
public final class ExportInvestmentRepositoryImpl implements PrintInteractor2 {

    private final ServiceGroup37 exportRepositorysDs;

    public ExportInvestmentRepositoryImpl(ServiceGroup37 exportRepositorysDs) {
        Intrinsics.f(exportRepositorysDs, "exportRepositorysDs");
        this.exportRepositorysDs = exportRepositorysDs;
    }

    @Override
    public Single<Pair<String, E_2>> sendInvestmentRequest(ExportInvestmentRequest request) {
        Intrinsics.f(request, "request");
        return (Single) this.exportRepositorysDs.getProvider7().execute(request);
    }

    @Override
    public ExportInvestmentRequest buildInvestmentRequest(String investmentId, String locale, boolean print, String exportType) {
        Intrinsics.f(investmentId, "investmentId");
        Intrinsics.f(locale, "locale");
        Intrinsics.f(exportType, "exportType");
        // Only the investment id goes into the JSON payload. exportType, locale and print are
        // request fields.
        ExportDataInvestmentModel exportDataInvestmentModel = new ExportDataInvestmentModel(investmentId);
        String jsonString = new Gson().toJson(exportDataInvestmentModel);
        Intrinsics.checkNotNull(jsonString);
        return new ExportInvestmentRequest(exportType, locale, print, jsonString);
    }

    /**
     * Same provider and behaviour as sendInvestmentRequest, but public outside PrintInteractor2.
     */
    public Single<Pair<String, E_2>> sendExportInvestmentRequestLegacy(ExportInvestmentRequest request) {
        Intrinsics.f(request, "request");
        return (Single) this.exportRepositorysDs.getProvider7().execute(request);
    }
}
