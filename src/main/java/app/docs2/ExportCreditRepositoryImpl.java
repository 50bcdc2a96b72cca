/*
 * Builds credit export requests in two shapes and sends them through provider 2 of a
 * ServiceGroup37. Both builders serialize a model holding only the credit id to JSON and wrap it
 * with exportType, locale and print. They differ only in which model class is serialized,
 * ExportDataCreditAltModel or ExportDataCreditModel, so the JSON field names can differ.
 */
package app.docs2;

import okhttp3.ResponseBody;

import api.payload.ExportRequest;

import app.component.ServiceGroup37;
import app.documents.api.PrintInteractor;
import app.model.ExportDataCreditAltModel;
import app.model.ExportDataCreditModel;

import kotlin.Pair;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ExportCreditRepositoryImpl implements PrintInteractor {

    private final ServiceGroup37 exportRepositorysDs;

    public ExportCreditRepositoryImpl(ServiceGroup37 exportRepositorysDs) {
        Intrinsics.checkNotNullParameter(exportRepositorysDs, "exportRepositorysDs");
        this.exportRepositorysDs = exportRepositorysDs;
    }

    @Override
    public Single<Pair<String, ResponseBody>> sendCreditRequest(ExportRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // A request from either builder goes through this same provider; the raw cast passes its
        // Single through as the declared Pair.
        return (Single) this.exportRepositorysDs.getProvider2().execute(request);
    }

    @Override
    public ExportRequest buildCreditAltRequest(String creditId, String locale, boolean print, String exportType) {
        Intrinsics.checkNotNullParameter(creditId, "creditId");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        ExportDataCreditAltModel exportDataCreditAltModel = new ExportDataCreditAltModel(creditId);
        String jsonString = new Gson().toJson(exportDataCreditAltModel);
        Intrinsics.checkNotNull(jsonString);
        return new ExportRequest(exportType, locale, print, jsonString);
    }

    @Override
    public ExportRequest buildCreditRequest(String creditId, String locale, boolean print, String exportType) {
        Intrinsics.checkNotNullParameter(creditId, "creditId");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        ExportDataCreditModel exportDataCreditModel = new ExportDataCreditModel(creditId);
        // Same steps as buildCreditAltRequest, with the plain model in place of the alternative
        // one.
        String jsonString = new Gson().toJson(exportDataCreditModel);
        Intrinsics.checkNotNull(jsonString);
        return new ExportRequest(exportType, locale, print, jsonString);
    }
}
