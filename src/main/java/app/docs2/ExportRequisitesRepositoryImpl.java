/*
 * Builds a requisites export request and sends it through provider 3 of a ServiceGroup37.
 */
package app.docs2;

import okhttp3.ResponseBody;

import api.payload.PrintRequisitesRequest;

import app.component.ServiceGroup37;
import app.documents.api.RequisitesApi;
import app.model.ExportDataRequisitesModel;

import kotlin.Pair;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ExportRequisitesRepositoryImpl implements RequisitesApi {

    private final ServiceGroup37 expoRequisitesDs;


    public ExportRequisitesRepositoryImpl(ServiceGroup37 expoRequisitesDs) {
        Intrinsics.checkNotNullParameter(expoRequisitesDs, "expoRequisitesDs");
        this.expoRequisitesDs = expoRequisitesDs;
    }

    @Override
    public Single<Pair<String, ResponseBody>> sendRequisitesRequest(PrintRequisitesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The provider's result is cast to the declared Single of a String and response-body pair.
        return (Single) this.expoRequisitesDs.getProvider3().execute(request);
    }

    @Override
    public PrintRequisitesRequest getPrintRequisitesRequest(String branchId, String accountNumber, String locale, boolean print, String exportType) {
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        ExportDataRequisitesModel exportDataRequisitesModel = new ExportDataRequisitesModel(branchId, accountNumber);
        // branchId and accountNumber are serialized together as JSON, and the other three
        // arguments wrap it as request fields.
        String jsonString = new Gson().toJson(exportDataRequisitesModel);
        Intrinsics.checkNotNull(jsonString);
        return new PrintRequisitesRequest(exportType, locale, print, jsonString);
    }
}
