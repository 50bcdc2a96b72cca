/*
 * Turns a Retrofit response into a pair of a parsed file name and the response body.
 * FileNameSource uses it as a shared stateless singleton.
 */
package app.cache;

import document.DocumentInfo;

import kotlin.Pair;

import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

import util.FileNameParser;

final class ContentNameMapper extends Lambda<Pair<? extends String, ? extends DocumentInfo>> implements Function1<Response<DocumentInfo>, Pair<? extends String, ? extends DocumentInfo>> {
    public static final ContentNameMapper INSTANCE = new ContentNameMapper();

    /**
     * Arity 1 goes to Kotlin's Lambda base, matching the one-argument invoke.
     */
    ContentNameMapper() {
        super(1);
    }

    @Override
    public final Pair<String, DocumentInfo> invoke(Response<DocumentInfo> it) {
        // The header lookup gives null when the header is absent, and body() is null for a
        // non-successful response; both go into the pair as they are.
        Intrinsics.checkNotNullParameter(it, "it");
        // Имя файла берётся из заголовка Content-Disposition
        return TuplesKt.to(
                FileNameParser.Companion.parseFileName(
                        it.headers().get("Content-Disposition")
                ), it.body());
    }
}
