/*
 * Builds an investment export request, with the investment id serialized to JSON, and sends it
 * through provider 7 of a ServiceGroup37.
 */
package app.docs2;

import okhttp3.ResponseBody;

import api.payload.ExportInvestmentRequest;

import app.component.ServiceGroup37;
import app.documents.api.PrintInteractor2;
import app.model.ExportDataInvestmentModel;

import kotlin.Pair;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ExportInvestmentRepositoryImpl implements PrintInteractor2 {

    private final ServiceGroup37 exportRepositorysDs;

    public ExportInvestmentRepositoryImpl(ServiceGroup37 exportRepositorysDs) {
        Intrinsics.checkNotNullParameter(exportRepositorysDs, "exportRepositorysDs");
        this.exportRepositorysDs = exportRepositorysDs;
    }

    @Override
    public Single<Pair<String, ResponseBody>> sendInvestmentRequest(ExportInvestmentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The raw cast lets the provider's Single be returned as the declared Pair type.
        return (Single) this.exportRepositorysDs.getProvider7().execute(request);
    }

    @Override
    public ExportInvestmentRequest buildInvestmentRequest(String investmentId, String locale, boolean print, String exportType) {
        Intrinsics.checkNotNullParameter(investmentId, "investmentId");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        ExportDataInvestmentModel exportDataInvestmentModel = new ExportDataInvestmentModel(investmentId);
        // Only the id goes into the JSON; exportType, locale and print stay request fields.
        String jsonString = new Gson().toJson(exportDataInvestmentModel);
        Intrinsics.checkNotNull(jsonString);
        return new ExportInvestmentRequest(exportType, locale, print, jsonString);
    }

    public Single<Pair<String, ResponseBody>> sendExportInvestmentRequestLegacy(ExportInvestmentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Same provider and behaviour as sendInvestmentRequest, so the two methods are
        // interchangeable.
        return (Single) this.exportRepositorysDs.getProvider7().execute(request);
    }
}
