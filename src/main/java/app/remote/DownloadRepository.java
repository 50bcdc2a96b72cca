/*
 * Requests a transaction export from BankApi.exportSbpB2bTransaction. It passes id, sbpOperId,
 * export type, locale and print flag in that positional order. The raw Retrofit response then goes
 * through DownloadMapper, so subscribers receive the file name and body in one emission.
 */
package app.remote;

import api.BankApi;
import api.payload.ExportSbpB2BTransactionRequest;

import app.api.bindings.DownloadBinding;

import kotlin.Pair;

import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;
import retrofit2.Response;

/**
 * Turns the exportSbpB2bTransaction response into a pair: the "Content-Disposition"-derived string
 * and the response's ResponseBody value.
 */
public final class DownloadRepository implements DownloadBinding {
    private final BankApi api;

    public DownloadRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Bridges the Kotlin mapper to the function that RxJava's map expects. The cast holds because
     * DownloadMapper builds its result with TuplesKt.to, which yields a Pair.
     */
    private static final Pair<String, ResponseBody> mapDownload(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Pair) mapper.invoke(value);
    }

    @Override // app.api.bindings.DownloadBinding
    public Single<Pair<String, ResponseBody>> fetchDownload(ExportSbpB2BTransactionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<Response<ResponseBody>> exportSbpB2bTransaction = this.api.exportSbpB2bTransaction(request.getId(), request.getSbpOperId(), request.getExportType(), request.getLocale(), request.getPrint());
        final DownloadMapper downloadMapper = DownloadMapper.INSTANCE;
        // The body stream is passed on unread, so whoever subscribes owns the ResponseBody and
        // must consume or close it.
        Single<Pair<String, ResponseBody>> result = exportSbpB2bTransaction.map(value -> mapDownload(downloadMapper, value));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }
}
