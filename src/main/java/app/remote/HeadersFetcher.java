/*
 * Downloads a thesaurus export. fetchHeaders passes id, locale, print and sbpOperId to
 * BankApi.exportThesaurus, then turns the Retrofit Response into a name-and-body pair.
 */
package app.remote;

import retrofit2.Response;
import okhttp3.ResponseBody;
import api.BankApi;
import api.payload.HeadersRequest;
import app.api.bindings.HeadersBinding;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

/**
 * Returns the same pair shape as FileDownloader: the parsed file name first, then response.body().
 */
public final class HeadersFetcher implements HeadersBinding {
    private final BankApi api;

    public HeadersFetcher(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Adapter that runs the Function1 inside RxJava's map and casts its result to Pair.
     */
    private static final Pair mapHeaders$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Pair) function1.invoke(obj);
    }

    @Override // app.api.bindings.HeadersBinding
    public Single<Pair<String, ResponseBody>> fetchHeaders(HeadersRequest headersRequest) {
        Intrinsics.checkNotNullParameter(headersRequest, "request");
        // The order here is id, locale, print, sbpOperId, which is not the order FileDownloader
        // uses.
        Single exportThesaurus = this.api.exportThesaurus(headersRequest.getId(), headersRequest.getLocale(), headersRequest.getPrint(), headersRequest.getSbpOperId());
        // Reuses FileDownloader's converter, so header parsing and the null-body case behave
        // exactly as they do there.
        Function1 function1 = obj -> FileDownloader.downloadFile$lambda$0((Response) obj);
        Single map = exportThesaurus.map(obj -> HeadersFetcher.mapHeaders$lambda$0(function1, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
