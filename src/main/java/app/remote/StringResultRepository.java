/*
 * Creates a document through BankApi.createDoc with the request's id and body. The untyped reply
 * becomes a TextResult, and its text is kept only when the reply is a String.
 */
package app.remote;

import api.BankApi;
import api.payload.TextRequest;
import api.response.TextResult;

import app.api.bindings.DetailBinding;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class StringResultRepository implements DetailBinding {
    private final BankApi api;

    public StringResultRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * A String reply is wrapped as is. Any other type leaves str null and falls back to an empty
     * string: "abc" gives TextResult("abc"), while a parsed object gives a TextResult holding an
     * empty string.
     */
    private static final TextResult toText(Object it) {
        String str;
        Intrinsics.checkNotNullParameter(it, "it");
        boolean isString = it instanceof String;
        if (isString) {
            str = (String) it;
        } else {
            str = null;
        }
        if (str == null) {
            if (!isString) {
                it = null;
            }
            str = (String) it;
            if (str == null) {
                str = "";
            }
        }
        return new TextResult(str);
    }

    @Override // app.api.bindings.DetailBinding
    public Single<TextResult> execute(TextRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<Object> createDoc = this.api.createDoc(request.getId(), request.getBody());
        Single<TextResult> result = createDoc.map(value -> toText(value));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }
}
