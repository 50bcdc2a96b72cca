package app.rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.Subject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Subject helpers: a subject is handed out as a plain Observable so that callers cannot push into
 * it, with its items delivered on the main thread.
 */
public final class SubjectUtils {

    private SubjectUtils() {
    }

    public static final <T> Observable<T> toObservable(Subject<T> subject) {
        Intrinsics.checkNotNullParameter(subject, "<this>");
        Observable<T> result = subject.hide().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Like toObservable, but a value equal to the one before it is not emitted again.
     */
    public static final <T> Observable<T> observeValue(Subject<T> subject) {
        Intrinsics.checkNotNullParameter(subject, "<this>");
        Observable<T> result = subject.hide().distinctUntilChanged().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    public static final <T> Observable<T> applySchedulers(Subject<T> subject) {
        Intrinsics.checkNotNullParameter(subject, "<this>");
        Observable<T> result = subject.hide().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }
}
