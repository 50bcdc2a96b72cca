package app.remote;

import Ut.E_2;

import api.BankApi;
import api.payload.ExportDocumentRequest;

import app.api.bindings.SynoRelSource;

import bt.Pair;

import qt.Intrinsics;

import ws.Single;

public final class FileLinkService implements SynoRelSource {
    private final BankApi api;

    public FileLinkService(BankApi bankApi) {
        Intrinsics.f(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Single<Pair<String, E_2>> execute(ExportDocumentRequest exportDocumentRequest) {
        Intrinsics.f(exportDocumentRequest, "request");
        // Five request fields, including the signature flag, are passed by position and must keep
        // the API method's order.
        Single<Cu.x_2<E_2>> responseSingle = this.api.exportDocument(exportDocumentRequest.getDocType(), exportDocumentRequest.getDocId(), exportDocumentRequest.getFormat(), exportDocumentRequest.getWithSignature(), exportDocumentRequest.getAccountId());
        // The resulting file name is null when the response has no Content-Disposition header or
        // it holds no quotes.
        FileNameMapper fileNameMapper = FileNameMapper.instance;
        return responseSingle.B(response -> fileNameMapper.invoke(response));
    }
}
