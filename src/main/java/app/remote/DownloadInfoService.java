package app.remote;

import Ut.E_2;

import api.BankApi;
import api.payload.GetInvestmentAttachmentRequest;

import app.cache.RequestExecutor;

import bt.Pair;

import qt.Intrinsics;

import ws.Single;

public final class DownloadInfoService implements RequestExecutor {
    private final BankApi api;

    public DownloadInfoService(BankApi bankApi) {
        Intrinsics.f(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Unlike the export services, the name here comes from ContentDispositionParser, so its
     * handling of missing or unquoted headers decides the result.
     */
    public Single<Pair<String, E_2>> fetchInfo(GetInvestmentAttachmentRequest infoRequest) {
        Intrinsics.f(infoRequest, "request");
        Single<Cu.x_2<E_2>> responseSingle = this.api.getInvestmentAttachment(infoRequest.getInvestmentId(), infoRequest.getAttachmentId());
        ContentInfoMapper contentInfoMapper = ContentInfoMapper.instance;
        return responseSingle.B(response -> contentInfoMapper.invoke(response));
    }
}
