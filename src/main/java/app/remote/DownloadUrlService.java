package app.remote;

import Ut.E_2;

import api.BankApi;
import api.payload.ExportRequest;

import app.api.bindings.OrganizationCreditExportSource;

import bt.Pair;

import qt.Intrinsics;

import ws.Single;

public final class DownloadUrlService implements OrganizationCreditExportSource {
    private final BankApi api;

    public DownloadUrlService(BankApi bankApi) {
        Intrinsics.f(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Single<Pair<String, E_2>> execute(ExportRequest exportRequest) {
        Intrinsics.f(exportRequest, "request");
        // Credit id, format, period and account id are passed by position, so their order must
        // match the API method.
        Single<Cu.x_2<E_2>> responseSingle = this.api.exportOrganizationCredit(exportRequest.getCreditId(), exportRequest.getFormat(), exportRequest.getPeriod(), exportRequest.getAccountId());
        // The file name in the resulting pair is null when the header is missing or has no quotes.
        ContentNameMapper contentNameMapper = ContentNameMapper.instance;
        return responseSingle.B(response -> contentNameMapper.invoke(response));
    }
}
