// Stand-in for Room's RxJava 3 support (androidx.room:room-rxjava3), which no registry reachable
// here serves: the members the app's generated DAO calls, written from its callers.
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class RxRoom {

    private RxRoom() {
    }

    /**
     * A Single that runs the query on each subscription; a null result is an error.
     */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
