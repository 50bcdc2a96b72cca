/*
 * Requests a key certificate export from BankApi.exportKeyCertificate and maps the Retrofit
 * response through ContentDispositionMapper. Callers get the file name and the body together in
 * one emission, the same shape as the other export repositories.
 */
package app.remote;

import api.BankApi;
import api.payload.FileInfoRequest;

import app.api.bindings.FileInfoBinding;

import okhttp3.ResponseBody;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;
import retrofit2.Response;

/**
 * Turns the exportKeyCertificate response into a pair: a string built from the
 * "Content-Disposition" lookup, and the response's ResponseBody value.
 */
public final class FileInfoRepository implements FileInfoBinding {
    private final BankApi api;

    public FileInfoRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Adapts the Kotlin Function1 to RxJava's map function. The cast holds because
     * ContentDispositionMapper always returns a Pair.
     */
    private static final Pair<String, ResponseBody> mapFileInfo(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Pair) mapper.invoke(value);
    }

    @Override // app.api.bindings.FileInfoBinding
    public Single<Pair<String, ResponseBody>> fetchFileInfo(FileInfoRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Arguments go by position as id, locale, print, export type. This differs from the
        // transaction export, where export type comes before locale, so keep it matched to the
        // exportKeyCertificate signature.
        Single<Response<ResponseBody>> documentInfo = this.api.exportKeyCertificate(request.getId(), request.getLocale(), request.getPrint(), request.getExportType());
        final ContentDispositionMapper contentDispositionMapper = ContentDispositionMapper.INSTANCE;
        Single<Pair<String, ResponseBody>> result = documentInfo.map(value -> mapFileInfo(contentDispositionMapper, value));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }
}
