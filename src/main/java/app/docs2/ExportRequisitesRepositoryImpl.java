package app.docs2;

import Ut.E_2;

import api.payload.SignedDocumentProvider;

import app.component.ServiceGroup37;
import app.documents.api.RequisitesApi;
import app.model.ExportDataRequisitesModel;

import bt.Pair;

import com.google.gson.Gson;

import qt.Intrinsics;

import ws.Single;

/**
 * Builds requisites export requests and sends them through provider 3.
 */
public final class ExportRequisitesRepositoryImpl implements RequisitesApi {

    private final ServiceGroup37 expoRequisitesDs;


    public ExportRequisitesRepositoryImpl(ServiceGroup37 expoRequisitesDs) {
        Intrinsics.f(expoRequisitesDs, "expoRequisitesDs");
        this.expoRequisitesDs = expoRequisitesDs;
    }

    @Override
    public Single<Pair<String, E_2>> sendRequisitesRequest(SignedDocumentProvider request) {
        Intrinsics.f(request, "request");
        return (Single) this.expoRequisitesDs.getProvider3().execute(request);
    }

    @Override
    public SignedDocumentProvider buildRequisitesRequest(String branchId, String accountNumber, String locale, boolean print, String exportType) {
        Intrinsics.f(branchId, "branchId");
        Intrinsics.f(accountNumber, "accountNumber");
        Intrinsics.f(locale, "locale");
        Intrinsics.f(exportType, "exportType");
        // branchId and accountNumber form the JSON payload. The remaining arguments are plain
        // request fields.
        ExportDataRequisitesModel exportDataRequisitesModel = new ExportDataRequisitesModel(branchId, accountNumber);
        String jsonString = new Gson().toJson(exportDataRequisitesModel);
        Intrinsics.checkNotNull(jsonString);
        return new SignedDocumentProvider(exportType, locale, print, jsonString);
    }
}
