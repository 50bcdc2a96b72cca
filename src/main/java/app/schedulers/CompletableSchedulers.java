/*
 * Threading for a Completable, which emits no items: its work is subscribed on the io scheduler,
 * and its completion or error is delivered on the Android main thread.
 */
package app.schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subscribes on the io scheduler and delivers on the main thread.
 */
public final class CompletableSchedulers {

    private CompletableSchedulers() {
    }

    public static final Completable applySchedulers(Completable completable) {
        Intrinsics.checkNotNullParameter(completable, "<this>");
        // This only builds the chain, and nothing runs until the result is subscribed.
        Completable result = completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }
}
