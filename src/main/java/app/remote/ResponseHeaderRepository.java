/*
 * Requests an account info export from BankApi.exportAccountInfo and maps the Retrofit response
 * through ResponseHeaderMapper. The Single emits one file name and body pair per subscription.
 */
package app.remote;

import api.BankApi;
import api.payload.HeaderRequest;

import app.api.bindings.HeaderBinding;

import okhttp3.ResponseBody;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;
import retrofit2.Response;

/**
 * Turns the exportAccountInfo response into a pair: the "Content-Disposition"-derived string and
 * the response's ResponseBody value.
 */
public final class ResponseHeaderRepository implements HeaderBinding {
    private final BankApi api;

    public ResponseHeaderRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Same bridge as in the other export repositories: the Kotlin mapper is invoked for RxJava's
     * map and its result is cast to Pair.
     */
    private static final Pair<String, ResponseBody> mapHeader(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Pair) mapper.invoke(value);
    }

    @Override // app.api.bindings.HeaderBinding
    public Single<Pair<String, ResponseBody>> fetchHeader(HeaderRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<Response<ResponseBody>> documentInfo = this.api.exportAccountInfo(request.getId(), request.getLocale(), request.getPrint(), request.getExportType());
        final ResponseHeaderMapper responseHeaderMapper = ResponseHeaderMapper.INSTANCE;
        // The ResponseBody is handed on unread, so the subscriber must consume and close it.
        Single<Pair<String, ResponseBody>> result = documentInfo.map(value -> mapHeader(responseHeaderMapper, value));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }
}
