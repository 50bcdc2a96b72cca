/*
 * Maps a Retrofit Response to a pair of file name and body. It reads the Content-Disposition
 * header, passes it to app.http.ContentDispositionParser.parse, and pairs that result with the
 * body through TuplesKt.to. ContentDispositionHandler applies the shared INSTANCE to each export
 * response.
 */
package app.remote;

import okhttp3.ResponseBody;


import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

final class ContentDispositionParser extends Lambda<Pair<? extends String, ? extends ResponseBody>> implements Function1<Response<ResponseBody>, Pair<? extends String, ? extends ResponseBody>> {

    public static final ContentDispositionParser INSTANCE = new ContentDispositionParser();
    ContentDispositionParser() {
        super(1);
    }

    @Override
    public final Pair<String, ResponseBody> invoke(Response<ResponseBody> response) {
        return TuplesKt.to(app.http.ContentDispositionParser.INSTANCE.parse(response.headers().get("Content-Disposition")), response.body());
    }
}
