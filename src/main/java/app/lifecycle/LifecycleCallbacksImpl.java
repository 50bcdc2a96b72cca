package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Records the view's lifecycle events so that streams can follow them (see LifecycleBinding); the
 * event-specific hooks do nothing by themselves.
 */
public final class LifecycleCallbacksImpl implements LifecycleCallbacks {
    private final BehaviorSubject<Lifecycle.Event> events = BehaviorSubject.create();

    /**
     * The view's lifecycle events; a new subscriber first gets the latest one.
     */
    public final Observable<Lifecycle.Event> getEvents() {
        Observable<Lifecycle.Event> hidden = this.events.hide();
        Intrinsics.checkNotNullExpressionValue(hidden, "hide(...)");
        return hidden;
    }

    @Override
    public void onViewAnyEvent(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        this.events.onNext(event);
    }

    @Override
    public void onViewCreate() {
    }

    @Override
    public void onViewDestroy() {
    }

    @Override
    public void onViewPause() {
    }

    @Override
    public void onViewResume() {
    }

    @Override
    public void onViewStart() {
    }

    @Override
    public void onViewStop() {
    }
}
