/*
 * Downloads an SBP B2C transaction export. execute passes five request fields to
 * BankApi.exportSbpB2cTransaction and maps the Retrofit Response into a name-and-body pair through
 * downloadFile$lambda$0, which HeadersFetcher also reuses.
 */
package app.remote;

import retrofit2.Response;
import okhttp3.ResponseBody;
import api.BankApi;
import api.payload.ExportSbpB2CTransactionRequest;
import app.api.bindings.FileDownloadBinding;
import app.http.ContentDispositionParser;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

/**
 * Turns an export reply into a pair. The first element is the file name from Content-Disposition;
 * the second is what response.body() returns.
 */
public final class FileDownloader implements FileDownloadBinding<ExportSbpB2CTransactionRequest> {
    private final BankApi api;

    public FileDownloader(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Adapter that runs the Function1 inside RxJava's map and casts its result to Pair.
     */
    private static final Pair mapDownloadedFile$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Pair) function1.invoke(obj);
    }

    @Override // app.api.bindings.FileDownloadBinding
    public Single<Pair<String, ResponseBody>> execute(ExportSbpB2CTransactionRequest exportSbpB2CTransactionRequest) {
        Intrinsics.checkNotNullParameter(exportSbpB2CTransactionRequest, "request");
        // Argument order is id, sbpOperId, exportType, locale, print. This differs from the order
        // HeadersFetcher uses for exportThesaurus.
        Single exportSbpB2cTransaction = this.api.exportSbpB2cTransaction(exportSbpB2CTransactionRequest.getId(), exportSbpB2CTransactionRequest.getSbpOperId(), exportSbpB2CTransactionRequest.getExportType(), exportSbpB2CTransactionRequest.getLocale(), exportSbpB2CTransactionRequest.getPrint());
        Function1 function1 = obj -> FileDownloader.downloadFile$lambda$0((Response) obj);
        Single map = exportSbpB2cTransaction.map(obj -> FileDownloader.mapDownloadedFile$lambda$0(function1, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Public and static because HeadersFetcher calls it too, so any change here alters both
     * results. A missing Content-Disposition header hands parse a null, since OkHttp's Headers.get
     * returns null for an absent name. For an unsuccessful response, Retrofit's body() is null, so
     * the second element of the pair is null.
     */
    public static final Pair downloadFile$lambda$0(Response response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return TuplesKt.to(ContentDispositionParser.INSTANCE.parse(response.headers().get("Content-Disposition")), response.body());
    }
}
