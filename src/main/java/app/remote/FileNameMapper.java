/*
 * Maps a raw Retrofit response to a pair of a file name and the body. The name comes from the
 * Content-Disposition header and is null when that header is absent or has no quote.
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

final class FileNameMapper extends Lambda<Pair<? extends String, ? extends ResponseBody>>
        implements Function1<Response<ResponseBody>, Pair<? extends String, ? extends ResponseBody>> {
    public static final FileNameMapper instance = new FileNameMapper();

    FileNameMapper() {
        super(1);
    }

    // Takes the file name from the first quoted part of the Content-Disposition header
    @Override // kotlin.jvm.functions.Function1
    public final Pair<String, ResponseBody> invoke(Response<ResponseBody> response) {
        String header = response.headers().get("Content-Disposition");
        List<String> parts;
        String fileName;
        // The split on the quote has no limit. For example, attachment; filename="a.xlsx" gives
        // three parts, attachment; filename=, a.xlsx and an empty string, so index 1 is a.xlsx. A
        // header with no quote gives one part and a null name.
        if (header != null && (parts = StringsKt.split(header, new String[]{"\""}, false, 0)) != null && parts.size() > 1) {
            fileName = parts.get(1);
        } else {
            fileName = null;
        }
        // body() is null for an unsuccessful Retrofit response, so both parts of the pair may be
        // null.
        return TuplesKt.to(fileName, response.body());
    }
}
