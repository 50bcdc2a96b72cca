/*
 * Stateless singleton used by ResponseHeaderRepository. It maps a Retrofit response to a pair of
 * the file name extracted from its Content-Disposition header and its body.
 */
package app.remote;

import okhttp3.ResponseBody;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

final class ResponseHeaderMapper extends Lambda<Pair<? extends String, ? extends ResponseBody>> implements Function1<Response<ResponseBody>, Pair<? extends String, ? extends ResponseBody>> {
    public static final ResponseHeaderMapper INSTANCE = new ResponseHeaderMapper();

    ResponseHeaderMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Pair<String, ResponseBody> invoke(Response<ResponseBody> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing header reaches extractFileName as null, and body() is null if the response was
        // not successful.
        return TuplesKt.to(app.http.ContentDispositionParser.Companion.extractFileName(it.headers().get("Content-Disposition")), it.body());
    }
}
