/*
 * Stateless function, shared through INSTANCE, that turns a Retrofit response into a pair. The
 * first element is the file name parsed from the Content-Disposition header and the second is the
 * body. FileInfoRepository applies it inside Single.map.
 */
package app.remote;

import okhttp3.ResponseBody;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

final class ContentDispositionMapper extends Lambda<Pair<? extends String, ? extends ResponseBody>> implements Function1<Response<ResponseBody>, Pair<? extends String, ? extends ResponseBody>> {
    public static final ContentDispositionMapper INSTANCE = new ContentDispositionMapper();

    ContentDispositionMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Pair<String, ResponseBody> invoke(Response<ResponseBody> it) {
        // The header lookup gives extractFileName null when the header is absent. Retrofit's
        // body() is null when the response was not successful.
        Intrinsics.checkNotNullParameter(it, "it");
        // The first element is the "Content-Disposition" lookup passed through ContentDispositionParser.Companion.extractFileName. The
        // second element is the response's own value.
        return TuplesKt.to(app.http.ContentDispositionParser.Companion.extractFileName(it.headers().get("Content-Disposition")), it.body());
    }
}
