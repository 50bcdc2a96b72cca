/*
 * Two overloads give a Single and a Maybe the same threading: the subscription runs on the io
 * scheduler and the result arrives on the Android main thread. Java picks the overload by the
 * static type of the argument, so a Maybe passed as Maybe gets the second one.
 */
package app.rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subscribes on the io scheduler and delivers on the main thread.
 */
public final class SingleUtils {

    private SingleUtils() {
    }

    public static final <T> Single<T> applySchedulers(Single<T> single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Single<T> result = single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    public static final <T> Maybe<T> applySchedulers(Maybe<T> maybe) {
        Intrinsics.checkNotNullParameter(maybe, "<this>");
        // For a Maybe, completing empty is also moved to the main thread, along with success and
        // error.
        Maybe<T> result = maybe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }
}
