package app.remote;

import api.BankApi;
import api.payload.TextRequest;
import api.response.TextResult;

import app.api.bindings.DetailBinding;

import qt.Intrinsics;

import ws.Single;

public final class StringResultRepository implements DetailBinding {
    private final BankApi api;

    public StringResultRepository(BankApi api) {
        Intrinsics.f(api, "api");
        this.api = api;
    }

    /**
     * A String passes through unchanged. Any other value becomes an empty string. Example: "42"
     * gives TextResult("42"), while the Integer 42 gives TextResult("").
     */
    private static final TextResult toText(Object it) {
        String str;
        Intrinsics.f(it, "it");
        boolean isString = it instanceof String;
        if (isString) {
            str = (String) it;
        } else {
            str = null;
        }
        // Only non-strings get here, because instanceof is false for null. This branch therefore
        // always ends with "".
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
    public Single<TextResult> fetchText(TextRequest request) {
        Intrinsics.f(request, "request");
        Single<Object> createDoc = this.api.createDoc(request.getId(), request.getBody());
        Single<TextResult> result = createDoc.B(value -> toText(value));
        Intrinsics.e(result, "map(...)");
        return result;
    }
}
