/*
 * Maps a raw Retrofit response to a pair of a file name and the body. The name is read from the
 * Content-Disposition header and is null when that header is missing or holds no quote.
 */
package app.remote;

import okhttp3.ResponseBody;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.List;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

final class ContentNameMapper extends Lambda<Pair<? extends String, ? extends ResponseBody>>
        implements Function1<Response<ResponseBody>, Pair<? extends String, ? extends ResponseBody>> {
    public static final ContentNameMapper instance = new ContentNameMapper();

    ContentNameMapper() {
        super(1);
    }

    // Takes the file name from the first quoted part of the Content-Disposition header
    @Override // kotlin.jvm.functions.Function1
    public final Pair<String, ResponseBody> invoke(Response<ResponseBody> response) {
        String header = response.headers().get("Content-Disposition");
        List<String> parts;
        String fileName;
        // Splitting on the quote character puts the first quoted text at index 1. For example,
        // attachment; filename="report.pdf" splits into attachment; filename=, report.pdf and an
        // empty string, which gives report.pdf. A header with no quote has a single part, so the
        // name is null.
        if (header != null && (parts = StringsKt.split(header, new String[]{"\""}, false, 0)) != null && parts.size() > 1) {
            fileName = parts.get(1);
        } else {
            fileName = null;
        }
        return TuplesKt.to(fileName, response.body());
    }
}
