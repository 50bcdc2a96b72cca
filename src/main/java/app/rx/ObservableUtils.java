/*
 * Applies the io and main-thread scheduler pair to Single, and also to Observable in from and its
 * overload. Every alias funnels into applySchedulers, whatever its name suggests. The exceptions
 * are observeOnMain, which sets only the delivery thread, and toPublisher, which returns the
 * Single unchanged.
 */
package app.rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scheduler helpers for Single: the work runs on the io scheduler and the result is delivered on
 * the main thread, where presenters touch their views. The many names are the names the screens
 * call them by; all but the observeOnMain forms subscribe on io.
 */
public final class ObservableUtils {

    private ObservableUtils() {
    }

    public static final <T> Single<T> applySchedulers(Single<T> single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        // The work is subscribed on io, then the success value or error is delivered on main.
        Single<T> observeOn = single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observeOn, "observeOn(...)");
        return observeOn;
    }

    public static final <T> Single<T> applySchedulers2(Single<T> single) {
        // This and each following alias up to mainThread only delegate to applySchedulers.
        return applySchedulers(single);
    }

    public static final <T> Single<T> applyIoSchedulers(Single<T> single) {
        return applySchedulers(single);
    }

    public static final <T> Single<T> applyDefaults(Single<T> single) {
        return applySchedulers(single);
    }

    public static final <T> Single<T> wrap(Single<T> single) {
        return applySchedulers(single);
    }

    public static final <T> Single<T> wrapSingle(Single<T> single) {
        return applySchedulers(single);
    }

    public static final <T> Single<T> adapt(Single<T> single) {
        return applySchedulers(single);
    }

    public static final <T> Single<T> toSingle(Single<T> single) {
        return applySchedulers(single);
    }

    public static final <T> Single<T> asSingle(Single<T> single) {
        return applySchedulers(single);
    }

    public static final <T> Single<T> compose(Single<T> single) {
        return applySchedulers(single);
    }

    public static final <T> Single<T> prepare(Single<T> single) {
        return applySchedulers(single);
    }

    public static final <T> Single<T> mapResult(Single<T> single) {
        return applySchedulers(single);
    }

    /**
     * No retry is added here; a failure is delivered once, on main.
     */
    public static final <T> Single<T> withRetry(Single<T> single) {
        return applySchedulers(single);
    }

    /**
     * Errors are not caught or swallowed; they still reach the subscriber's error handler on main.
     */
    public static final <T> Single<T> ignoreErrors(Single<T> single) {
        return applySchedulers(single);
    }

    public static final <T> Single<T> suppressErrors(Single<T> single) {
        return applySchedulers(single);
    }

    public static final <T> Single<T> toMainThread(Single<T> single) {
        return applySchedulers(single);
    }

    public static final <T> Single<T> mainThread(Single<T> single) {
        return applySchedulers(single);
    }

    /**
     * Only moves the result to the main thread; the caller chooses where the work runs.
     */
    public static final <T> Single<T> observeOnMain(Single<T> single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        // With no subscribeOn, a Single built on the main thread also does its work there.
        Single<T> observeOn = single.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observeOn, "observeOn(...)");
        return observeOn;
    }

    /**
     * Hands the Single on as the source a flatMap returns; nothing is added.
     */
    public static final <T> SingleSource<T> toPublisher(Single<T> single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        // A Single already is a SingleSource, so this returns it as is, with no schedulers
        // applied.
        return single;
    }

    public static final <T> Observable<T> from(Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        // This is the Observable version of the same chain: work on io, items on main.
        Observable<T> observeOn = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observeOn, "observeOn(...)");
        return observeOn;
    }

    public static final <T> Observable<T> applySchedulers(Observable<T> observable) {
        // This overload is chosen by argument type and delegates to from.
        return from(observable);
    }
}
