/*
 * Turns an AndroidX lifecycle into an RxJava stream of events and uses that stream to end other
 * streams. lifecycleEvents registers an observer on subscribe and removes it on dispose.
 * bindToLifecycle completes a stream at the first ON_DESTROY.
 */
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleKt {

    private LifecycleKt() {
    }

    /**
     * The owner's lifecycle events from now on, starting with its current state's event.
     */
    public static final Observable<Lifecycle.Event> lifecycleEvents(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Each subscriber gets its own observer, so several subscriptions never share or remove
        // each other's registration.
        Observable<Lifecycle.Event> events = Observable.<Lifecycle.Event>create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> emitter.onNext(event);
            owner.getLifecycle().addObserver(observer);
            // Removes the observer when the subscriber disposes, so the lifecycle no longer holds
            // the emitter.
            emitter.setCancellable(() -> owner.getLifecycle().removeObserver(observer));
        }).subscribeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(events, "subscribeOn(...)");
        return events;
    }

    /**
     * The stream until the owner is destroyed.
     */
    public static final <T> Observable<T> bindToLifecycle(Observable<T> observable, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");
        // takeUntil completes the source and disposes the event subscription at the first
        // ON_DESTROY. Other events, such as ON_PAUSE, are filtered out and leave it running.
        Observable<T> result = observable.takeUntil(lifecycleEvents(owner).filter(event -> event == Lifecycle.Event.ON_DESTROY));
        Intrinsics.checkNotNullExpressionValue(result, "takeUntil(...)");
        return result;
    }
}
