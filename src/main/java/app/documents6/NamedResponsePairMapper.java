/*
 * Tags each downloaded response body with a file name fixed at construction, producing a
 * (fileName, body) pair for a later save step.
 */
package app.documents6;

import okhttp3.ResponseBody;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NamedResponsePairMapper extends Lambda<Pair<? extends String, ? extends ResponseBody>> implements Function1<ResponseBody, Pair<? extends String, ? extends ResponseBody>> {
    final String fileName;

    NamedResponsePairMapper(String str) {
        super(1);
        this.fileName = str;
    }

    @Override
    public final Pair<String, ResponseBody> invoke(ResponseBody response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The same fileName is paired with every response this instance receives.
        return TuplesKt.to(fileName, response);
    }
}
