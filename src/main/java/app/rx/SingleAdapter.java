/*
 * Gives a Single the same pairing: the subscription runs on the io scheduler, and its one success
 * or error is delivered on the Android main thread.
 */
package app.rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subscribes on the io scheduler and delivers on the main thread.
 */
public final class SingleAdapter {

    private SingleAdapter() {
    }

    public static final <T> Single<T> adapt(Single<T> single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        // The operators build a new Single, and the argument itself is left as it was and can
        // still be subscribed without these schedulers.
        Single<T> result = single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }
}
