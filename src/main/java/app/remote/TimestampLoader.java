/*
 * Loads the server time in milliseconds. loadTimestamp takes the string from
 * BankApi.getDateTimeMillis, drops its first and last characters, and parses the rest as a long
 * inside a LongResponse.
 */
package app.remote;

import api.BankApi;
import api.payload.EmptyRequestTwo;
import api.response.LongResponse;
import app.api.bindings.TimestampBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class TimestampLoader implements TimestampBinding {
    private final BankApi api;

    public TimestampLoader(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Adapter that runs the Function1 inside RxJava's map and casts its result to LongResponse.
     */
    private static final LongResponse mapTimestamp$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (LongResponse) function1.invoke(obj);
    }

    @Override // app.api.bindings.TimestampBinding
    public Single<LongResponse> loadTimestamp(EmptyRequestTwo emptyRequestTwo) {
        Intrinsics.checkNotNullParameter(emptyRequestTwo, "request");
        Single dateTimeMillis = this.api.getDateTimeMillis();
        // The server wraps the value in quotes; strip them before parsing.
        Function1 function1 = obj -> new LongResponse(Long.parseLong(((String) obj).substring(1, ((String) obj).length() - 1)));
        // The cut characters are not checked. A reply of "12345" gives 12345, fewer than two
        // characters makes substring throw, and non-digits make parseLong throw; map turns either
        // failure into an error of the returned Single.
        Single map = dateTimeMillis.map(obj -> TimestampLoader.mapTimestamp$lambda$0(function1, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
