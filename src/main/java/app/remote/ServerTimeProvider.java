/*
 * Reads the server's date-time string from BankApi.getDateTime in two forms. loadTimestamp strips
 * quote characters and returns the text. loadServerTime cuts off the first and last characters and
 * parses the rest into a Date inside a DateResponse. Each method makes its own getDateTime call.
 */
package app.remote;

import api.BankApi;
import api.payload.EmptyRequestThree;
import api.response.DateResponse;
import app.api.bindings.ServerTimeBinding;
import app.date.DateUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.rxjava3.core.Single;

import java.util.Date;

public final class ServerTimeProvider implements ServerTimeBinding {
    private final BankApi api;

    public ServerTimeProvider(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Adapter that runs the Function1 inside RxJava's map for loadServerTime.
     */
    private static final DateResponse mapServerTime$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (DateResponse) function1.invoke(obj);
    }

    private static final String mapTimestamp$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (String) function1.invoke(obj);
    }

    @Override // app.api.bindings.ServerTimeBinding
    public Single<String> loadTimestamp() {
        Single dateTime = this.api.getDateTime();
        Function1 function1 = obj -> ServerTimeProvider.loadTimestamp$lambda$0((String) obj);
        Single map = dateTime.map(obj -> ServerTimeProvider.mapTimestamp$lambda$0(function1, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    public static final String loadTimestamp$lambda$0(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // Removes every double quote, not only the outer ones: "abc" becomes abc, and a quote
        // inside the text is dropped too. Text without quotes passes through unchanged.
        return StringsKt.replace(str, "\"", "", false);
    }

    @Override // app.api.bindings.ServerTimeBinding
    public Single<DateResponse> loadServerTime(EmptyRequestThree emptyRequestThree) {
        Intrinsics.checkNotNullParameter(emptyRequestThree, "request");
        Single dateTime = this.api.getDateTime();
        Function1 function1 = obj -> ServerTimeProvider.loadServerTime$lambda$0((String) obj);
        Single map = dateTime.map(obj -> ServerTimeProvider.mapServerTime$lambda$0(function1, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    public static final DateResponse loadServerTime$lambda$0(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // Unlike loadTimestamp, this cuts exactly one character from each end without checking
        // what it is, and a reply shorter than two characters makes substring throw. The rest must
        // match dd.MM.yyyy HH:mm followed by the literal GMT.
        Date parseDate = DateUtils.instance.parseDate(str.substring(1, str.length() - 1), "dd.MM.yyyy HH:mm 'GMT'");
        if (parseDate != null) {
            return new DateResponse(parseDate);
        }
        // A null parse result becomes an IllegalStateException thrown inside map, so the returned
        // Single ends with that error.
        throw new IllegalStateException("Ошибка конвертации времени сервера".toString());
    }
}
