/*
 * Moves an Observable's work onto the schedulers a SchedulerProvider names: applySchedulers
 * subscribes on the provider's io() and delivers results on its ui(). DefaultSchedulerProvider is
 * the single default instance, backed by RxJava's io pool and the Android main thread. Passing
 * another provider changes both threads without changing the caller's chain.
 */
package schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the schedulers a presenter's provider names: work on io(), results on ui().
 */
public final class SchedulersUtils {

    private SchedulersUtils() {
    }

    public static final <T> Observable<T> applySchedulers(Observable<T> observable, SchedulerProvider provider) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(provider, "provider");
        // subscribeOn puts the subscription and upstream work on io(). observeOn then moves each
        // emission, error and completion to ui(), so the caller's later operators run there.
        Observable<T> result = observable.subscribeOn(provider.io()).observeOn(provider.ui());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * applySchedulers reads each of these two schedulers once for every chain it builds.
     */
    public interface SchedulerProvider {
        Scheduler io();

        Scheduler ui();
    }

    /**
     * The app's schedulers: the io pool and the Android main thread.
     */
    public static final class DefaultSchedulerProvider implements SchedulerProvider {
        /**
         * With the private constructor, every default provider is this one shared object.
         */
        public static final DefaultSchedulerProvider INSTANCE = new DefaultSchedulerProvider();

        private DefaultSchedulerProvider() {
        }

        @Override
        public Scheduler io() {
            Scheduler io = Schedulers.io();
            Intrinsics.checkNotNullExpressionValue(io, "io(...)");
            return io;
        }

        @Override
        public Scheduler ui() {
            Scheduler mainThread = AndroidSchedulers.mainThread();
            Intrinsics.checkNotNullExpressionValue(mainThread, "mainThread(...)");
            return mainThread;
        }
    }
}
