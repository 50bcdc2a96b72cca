/*
 * Downloads a document attachment through BankApi.getAttachmentFile. ResponseMapper then turns the
 * raw Retrofit response into a pair of file name and body, reading the name from the
 * Content-Disposition header.
 */
package app.remote;

import okhttp3.ResponseBody;

import retrofit2.Response;

import api.BankApi;
import api.payload.FileDownloadRequest;

import app.api.bindings.FileDownloader;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class FileDownloader2 implements FileDownloader {
    private final BankApi api;

    public FileDownloader2(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Single<Pair<String, ResponseBody>> downloadFile(FileDownloadRequest fileDownloadRequest) {
        Intrinsics.checkNotNullParameter(fileDownloadRequest, "request");
        // The doc id, attachment id and version go from the request to the API unchanged.
        Single<Response<ResponseBody>> attachmentFile = this.api.getAttachmentFile(fileDownloadRequest.getDocId(), fileDownloadRequest.getAttachmentId(), fileDownloadRequest.getVersion());
        ResponseMapper instance = ResponseMapper.INSTANCE;
        // The mapping runs only on success. An error from the API call reaches the subscriber
        // without passing through ResponseMapper.
        Single<Pair<String, ResponseBody>> map = attachmentFile.map(instance::invoke);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
