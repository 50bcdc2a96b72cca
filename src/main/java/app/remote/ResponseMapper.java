package app.remote;

import okhttp3.ResponseBody;

import retrofit2.Response;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class ResponseMapper extends Lambda<Pair<String, ResponseBody>> implements Function1<Response<ResponseBody>, Pair<String, ResponseBody>> {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    ResponseMapper() {
        super(1);
    }

    /** Pairs the file name taken from the Content-Disposition header with the response body. */
    @Override
    public final Pair<String, ResponseBody> invoke(Response<ResponseBody> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        // The raw Content-Disposition value goes to ContentDispositionParser.Companion.extractFileName. The body is taken as returned,
        // without its own null check.
        return TuplesKt.to(app.http.ContentDispositionParser.Companion.extractFileName(response.headers().get("Content-Disposition")), response.body());
    }
}
