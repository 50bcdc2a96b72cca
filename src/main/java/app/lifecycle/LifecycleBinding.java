package app.lifecycle;

import androidx.lifecycle.Lifecycle;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ties a stream to a view's lifecycle events: it ends when the view is destroyed.
 */
public final class LifecycleBinding {

    private LifecycleBinding() {
    }

    public static final <T> Observable<T> bindTo(Observable<T> observable, Observable<Lifecycle.Event> lifecycleEvents) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(lifecycleEvents, "lifecycleEvents");
        Observable<T> result = observable.takeUntil(lifecycleEvents.filter(event -> event == Lifecycle.Event.ON_DESTROY));
        Intrinsics.checkNotNullExpressionValue(result, "takeUntil(...)");
        return result;
    }
}
