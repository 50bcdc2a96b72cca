package app.rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subscribes on the io scheduler and delivers on the main thread.
 */
public final class ObservableAdapter {

    private ObservableAdapter() {
    }

    public static final <T> Observable<T> adapt(Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Observable<T> result = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Maps the value of every item notification with mapper; errors and the completion pass as they
     * are (the events list reads its loader's notifications through it). No scheduler is changed.
     */
    public static final <T, R> Observable<Notification<R>> map(Observable<Notification<T>> observable, Function1<? super T, ? extends R> mapper) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Observable<Notification<R>> result = observable.map(it -> it.isOnNext() ? Notification.createOnNext(mapper.invoke(it.getValue()))
                : it.isOnError() ? Notification.<R>createOnError(it.getError()) : Notification.<R>createOnComplete());
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }
}
