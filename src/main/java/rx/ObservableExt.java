/*
 * Static helpers that rewrap an Observable with thread switching or filtering and return the new
 * chain without subscribing to it. applySchedulers and toObservable build the same io-then-main
 * chain. observeOnMain only moves delivery to the main thread and leaves subscription on whatever
 * thread subscribes.
 */
package rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observable helpers: io work, results on the main thread.
 */
public final class ObservableExt {

    private ObservableExt() {
    }

    public static final <T> Observable<T> applySchedulers(Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        // subscribeOn moves the subscription and upstream work to an io thread. observeOn, placed
        // last, posts each item, error and completion to the Android main thread.
        Observable<T> result = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    public static final <T> Observable<T> observeOnMain(Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Observable<T> result = observable.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    public static final <T> Observable<T> toObservable(Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Observable<T> result = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Drops an item equal to the one before it.
     */
    public static final <T> Observable<T> distinct(Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        // Each item is compared with equals to the one just before it, so 1, 1, 2, 1 comes out as
        // 1, 2, 1.
        Observable<T> result = observable.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(result, "distinctUntilChanged(...)");
        return result;
    }
}
