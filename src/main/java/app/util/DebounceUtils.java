package app.util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Typed input settles before it is acted on: a value passes once no other follows for 300 ms, and
 * arrives on the main thread.
 */
public final class DebounceUtils {
    public static final long DEBOUNCE_MILLIS = 300L;

    private DebounceUtils() {
    }

    public static final <T> Observable<T> debounce(Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Observable<T> result = observable.debounce(DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }
}
