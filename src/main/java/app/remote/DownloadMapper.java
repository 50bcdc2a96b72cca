/*
 * Same mapping as ContentDispositionMapper, kept as its own stateless singleton for
 * DownloadRepository. A Retrofit response becomes a pair of the file name taken from its
 * Content-Disposition header and the response body.
 */
package app.remote;

import okhttp3.ResponseBody;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

final class DownloadMapper extends Lambda<Pair<? extends String, ? extends ResponseBody>> implements Function1<Response<ResponseBody>, Pair<? extends String, ? extends ResponseBody>> {
    public static final DownloadMapper INSTANCE = new DownloadMapper();

    DownloadMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Pair<String, ResponseBody> invoke(Response<ResponseBody> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // When the header is missing, extractFileName receives null; body() is null for an
        // unsuccessful response.
        return TuplesKt.to(app.http.ContentDispositionParser.Companion.extractFileName(it.headers().get("Content-Disposition")), it.body());
    }
}
