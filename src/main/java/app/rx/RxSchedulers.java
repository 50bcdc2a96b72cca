/*
 * Provides one Observable helper that subscribes on the io scheduler and delivers items and
 * terminal events on the main thread, where views may be updated.
 */
package app.rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subscribes on the io scheduler and delivers on the main thread.
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    public static final <T> Observable<T> applySchedulers(Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        // The order sets the threads: subscribeOn moves the upstream to io, and observeOn moves
        // everything downstream to main.
        Observable<T> result = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }
}
