/*
 * Downloads an investment attachment through BankApi and turns the raw response into a pair of
 * file name and body with ContentInfoMapper. execute is the untyped entry point and just casts
 * before forwarding to fetchInfo.
 */
package app.remote;

import okhttp3.ResponseBody;

import api.BankApi;
import api.payload.GetInvestmentAttachmentRequest;

import app.cache.RequestExecutor;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;
import retrofit2.Response;

public final class DownloadInfoService implements RequestExecutor {
    private final BankApi api;

    public DownloadInfoService(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Requests that are not a GetInvestmentAttachmentRequest fail with ClassCastException.
     */
    @Override
    public Object execute(Object request) {
        return fetchInfo((GetInvestmentAttachmentRequest) request);
    }

    public Single<Pair<String, ResponseBody>> fetchInfo(GetInvestmentAttachmentRequest infoRequest) {
        Intrinsics.checkNotNullParameter(infoRequest, "request");
        // Both the investment id and the attachment id are sent. The raw Response is kept rather
        // than just the body, because its headers are needed for the file name.
        Single<Response<ResponseBody>> responseSingle = this.api.getInvestmentAttachment(infoRequest.getInvestmentId(), infoRequest.getAttachmentId());
        ContentInfoMapper contentInfoMapper = ContentInfoMapper.instance;
        // The mapping runs only when the API emits a response, and errors pass through untouched.
        return responseSingle.map(response -> contentInfoMapper.invoke(response));
    }
}
