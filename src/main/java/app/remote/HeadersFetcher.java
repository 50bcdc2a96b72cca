package app.remote;

import Cu.x_2;
import Ut.E_2;
import api.BankApi;
import api.payload.HeadersRequest;
import app.api.bindings.HeadersBinding;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ws.z_2;

/**
 * Returns the same pair shape as FileDownloader: the parsed file name first, then response.a().
 */
public final class HeadersFetcher implements HeadersBinding {
    private final BankApi api;

    public HeadersFetcher(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    private static final Pair mapHeaders$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Pair) function1.invoke(obj);
    }

    /**
     * exportThesaurus takes id, locale, print, sbpOperId, which is a different order from the SBP
     * export. Keep the argument order as written.
     */
    @Override // app.api.bindings.HeadersBinding
    public z_2<Pair<String, E_2>> fetchHeaders(HeadersRequest headersRequest) {
        Intrinsics.checkNotNullParameter(headersRequest, "request");
        z_2 exportThesaurus = this.api.exportThesaurus(headersRequest.getId(), headersRequest.getLocale(), headersRequest.getPrint(), headersRequest.getSbpOperId());
        // This reuses FileDownloader's mapper, so editing that mapper changes this result too.
        Function1 function1 = obj -> FileDownloader.downloadFile$lambda$0((x_2) obj);
        z_2 map = exportThesaurus.B(obj -> HeadersFetcher.mapHeaders$lambda$0(function1, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
