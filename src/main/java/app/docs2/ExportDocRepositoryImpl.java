package app.docs2;

import Ut.E_2;

import app.component.ServiceGroup37;
import app.documents.api.ObdeDexRequestApi;
import app.model.ExportDataObdeDexModel;

import api.payload.ObdeDexExportRequest;
import api.payload.ExportAccountRequest;

import bt.Pair;

import com.google.gson.Gson;

import qt.Intrinsics;

import ws.Single;

/**
 * Builds corporate card and account export requests and runs them through ServiceGroup37
 * providers.
 */
public final class ExportDocRepositoryImpl implements ObdeDexRequestApi {

    private final ServiceGroup37 exportDocRepository;

    public ExportDocRepositoryImpl(ServiceGroup37 exportDocRepository) {
        Intrinsics.f(exportDocRepository, "exportDocRepository");
        this.exportDocRepository = exportDocRepository;
    }

    @Override
    public ObdeDexExportRequest buildPrintFormRequest(String obdeDexId, String beginDate, String endDate, String exportFormat) {
        Intrinsics.f(obdeDexId, "obdeDexId");
        Intrinsics.f(beginDate, "beginDate");
        Intrinsics.f(endDate, "endDate");
        Intrinsics.f(exportFormat, "exportFormat");
        return new ObdeDexExportRequest(obdeDexId, beginDate, endDate, exportFormat);
    }

    /**
     * The provider result is cast to Single without a type check. The emitted type must keep
     * matching this signature.
     */
    @Override
    public Single<E_2> observePrintForm(ObdeDexExportRequest requestMachine) {
        Intrinsics.f(requestMachine, "requestMachine");
        return (Single) this.exportDocRepository.getProvider5().execute(requestMachine);
    }

    @Override
    public Single<Pair<String, E_2>> sendAccountExportRequest(ExportAccountRequest request) {
        Intrinsics.f(request, "request");
        return (Single) this.exportDocRepository.getProvider10().execute(request);
    }

    /**
     * The account id and dates travel as a JSON string built from ExportDataObdeDexModel.
     * exportType, locale and print stay outside the JSON as request fields.
     */
    @Override
    public ExportAccountRequest buildAccountExportRequest(String accountId, String beginDate, String endDate, String locale, boolean print, String exportType) {
        Intrinsics.f(accountId, "accountId");
        Intrinsics.f(beginDate, "beginDate");
        Intrinsics.f(endDate, "endDate");
        Intrinsics.f(locale, "locale");
        Intrinsics.f(exportType, "exportType");
        ExportDataObdeDexModel exportDataObdeDexModel = new ExportDataObdeDexModel(accountId, beginDate, endDate);
        String jsonString = new Gson().toJson(exportDataObdeDexModel);
        Intrinsics.checkNotNull(jsonString);
        return new ExportAccountRequest(exportType, locale, print, jsonString);
    }
}
