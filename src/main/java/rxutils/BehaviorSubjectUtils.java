package rxutils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.Subject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes a subject as a plain Observable whose items arrive on the main thread.
 */
public final class BehaviorSubjectUtils {

    private BehaviorSubjectUtils() {
    }

    public static final <T> Observable<T> toObservable(Subject<T> subject) {
        Intrinsics.checkNotNullParameter(subject, "<this>");
        Observable<T> result = subject.hide().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }
}
