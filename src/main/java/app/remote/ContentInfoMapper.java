/*
 * Turns a raw Retrofit response into a pair of file name and body, taking the name from the
 * Content-Disposition header through ContentDispositionParser.
 */
package app.remote;

import okhttp3.ResponseBody;

import app.http.ContentDispositionParser;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

final class ContentInfoMapper extends Lambda<Pair<? extends String, ? extends ResponseBody>>
        implements Function1<Response<ResponseBody>, Pair<? extends String, ? extends ResponseBody>> {
    /**
     * It holds no state, so one shared instance serves every mapping.
     */
    public static final ContentInfoMapper instance = new ContentInfoMapper();

    ContentInfoMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Pair<String, ResponseBody> invoke(Response<ResponseBody> response) {
        // Retrofit's body() is null for an unsuccessful response, so the second element of the
        // pair can be null.
        return TuplesKt.to(ContentDispositionParser.Companion.extractFileName(response.headers().get("Content-Disposition")), response.body());
    }
}
