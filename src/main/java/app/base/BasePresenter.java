/*
 * Base for presenters that hold one view weakly, forward that view's lifecycle events to a
 * LifecycleCallbacksImpl delegate and keep Rx subscriptions in one CompositeDisposable. attachView
 * stores the view, registers the presenter as its lifecycle observer and clears earlier
 * subscriptions; detachView undoes all three. Subclasses reach the view through getView, which may
 * return null, or requireView, which throws instead. They register each subscription with
 * addDisposable so that detaching cancels it. Several methods are alternate names that forward to
 * attachView, detachView, getView or getLifecycleEvents.
 */
package app.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.interactor.Interactor;
import app.lifecycle.LifecycleCallbacks;
import app.lifecycle.LifecycleCallbacksImpl;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersUtils;

public abstract class BasePresenter<V extends BaseView, I extends Interactor> implements LifecycleObserver, LifecycleCallbacks {
    private final I interactor;
    private final LifecycleCallbacksImpl lifecycleDelegate;
    /**
     * A weak reference lets the view be garbage-collected while the presenter lives, so any
     * getView result can be null; it holds null until attachView runs.
     */
    private WeakReference<V> viewRef;
    /**
     * Only ever cleared, never disposed, so the same composite keeps accepting subscriptions after
     * each attach and detach.
     */
    private final CompositeDisposable disposables;

    public BasePresenter(I interactor) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.interactor = interactor;
        this.lifecycleDelegate = new LifecycleCallbacksImpl();
        this.viewRef = new WeakReference<>(null);
        this.disposables = new CompositeDisposable();
    }

    protected final boolean addDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "<this>");
        return this.disposables.add(disposable);
    }

    public void attachView(V v) {
        Intrinsics.checkNotNullParameter(v, "view");
        this.viewRef = new WeakReference<>(v);
        // Registering as an observer routes the view's lifecycle events into the annotated onView
        // methods below.
        v.getLifecycle().addObserver(this);
        // Disposes subscriptions left from an earlier attach. A subclass that starts work on
        // attach must do so after calling this, or its new subscription is cleared at once.
        this.disposables.clear();
    }

    /**
     * attachView under the name some screens call it by.
     */
    public void attach(V v) {
        attachView(v);
    }

    public void bindView(V v) {
        attachView(v);
    }

    /**
     * attachView under the name the screens that override it and their views use.
     */
    public void onViewAttached(V v) {
        attachView(v);
    }

    /**
     * detachView under the name some screens call it by.
     */
    public void detach() {
        detachView();
    }

    public void detachView() {
        Lifecycle lifecycle;
        LifecycleOwner v = getView();
        // If the view was already collected, removing the observer is skipped and only the
        // reference and the subscriptions are cleared.
        if (v != null && (lifecycle = v.getLifecycle()) != null) {
            lifecycle.removeObserver(this);
        }
        this.viewRef.clear();
        this.disposables.clear();
    }

    protected final I getInteractor() {
        return this.interactor;
    }

    protected final V getView() {
        return this.viewRef.get();
    }

    protected final V requireView() {
        V v = getView();
        if (v != null) {
            return v;
        }
        // Reached when no view was attached or the view was collected; the message names the
        // presenter's simple class name.
        throw new IllegalStateException(("View не привязано к " + getClass().getSimpleName()).toString());
    }

    /**
     * Every event reaches the delegate twice, here as ON_ANY with the event passed along and
     * through the matching specific method.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onViewAnyEvent(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        this.lifecycleDelegate.onViewAnyEvent(source, event);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onViewCreate() {
        this.lifecycleDelegate.onViewCreate();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onViewDestroy() {
        this.lifecycleDelegate.onViewDestroy();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onViewPause() {
        this.lifecycleDelegate.onViewPause();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onViewResume() throws GeneralSecurityException {
        this.lifecycleDelegate.onViewResume();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onViewStart() {
        this.lifecycleDelegate.onViewStart();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onViewStop() {
        this.lifecycleDelegate.onViewStop();
    }

    /**
     * The attached view, or null.
     */
    public static final <V extends BaseView> V viewOf(BasePresenter<V, ?> presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        return presenter.getView();
    }

    /**
     * The lifecycle events of the attached view.
     */
    protected final Observable<Lifecycle.Event> getLifecycleEvents() {
        return this.lifecycleDelegate.getEvents();
    }

    /**
     * The schedulers the presenter's streams run on: io for work, the main thread for the view.
     */
    protected final SchedulersUtils.SchedulerProvider getSchedulerProvider() {
        // Returns the same shared instance on each call, so all presenters use one provider.
        return SchedulersUtils.DefaultSchedulerProvider.INSTANCE;
    }

    protected final V getViewState() {
        return getView();
    }

    protected final Observable<Lifecycle.Event> getLifecycle() {
        return getLifecycleEvents();
    }
}
