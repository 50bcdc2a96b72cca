/*
 * Base for use cases whose work is a Completable that the subclass's createObservable builds from
 * optional parameters. observable, execute, invoke and executeCompletable return that Completable
 * for the caller to subscribe. The callback form of execute subscribes itself and keeps the
 * Disposable in the shared subscriptions container. The static helpers fill in default arguments
 * from a bit mask before delegating.
 */
package usecase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.functions.Consumer;

import app.util.FragmentUtils;

import callbacks.DefaultAction;

import callbacks.DefaultErrorConsumer;

import io.reactivex.rxjava3.core.Completable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ParamObservableUseCase<PARAMS> {
    /**
     * Collects the Disposables produced by the callback form of execute.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    protected abstract Completable createObservable(PARAMS params);

    /**
     * Mask bits: 1 sets params to null, 2 substitutes DefaultAction and 4 substitutes
     * DefaultErrorConsumer; e.g. mask 6 keeps params and uses both defaults. A non-null marker
     * throws instead.
     */
    public static Disposable execute$default(ParamObservableUseCase paramObservableUseCase, Object params, Action action, Consumer consumer, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
        }
        if ((mask & 1) != 0) {
            params = null;
        }
        if ((mask & 2) != 0) {
            action = new DefaultAction();
        }
        if ((mask & 4) != 0) {
            consumer = new DefaultErrorConsumer<>();
        }
        return paramObservableUseCase.execute(params, action, consumer);
    }

    public static Completable observable$default(ParamObservableUseCase paramObservableUseCase, Object params, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: observable");
        }
        if ((mask & 1) != 0) {
            params = null;
        }
        return paramObservableUseCase.observable(params);
    }

    /**
     * observable under the name some callers use.
     */
    public final Completable executeCompletable(PARAMS params) {
        return observable(params);
    }

    public Completable execute(PARAMS params) {
        return observable(params);
    }

    public Completable invoke(PARAMS params) {
        return observable(params);
    }

    /**
     * For use cases whose parameter is required: a run without one stops here.
     */
    protected final void failOnMissingParam() {
        throwMissingParams();
    }

    public final Completable observable(PARAMS params) {
        return createObservable(params);
    }

    public final Disposable execute(PARAMS params, Action onSuccess, Consumer<Throwable> onError) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Disposable disposable = observable(params).subscribe(onSuccess, onError);
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // addTo puts the Disposable into subscriptions and returns that same Disposable to the
        // caller.
        return io.reactivex.rxjava3.kotlin.DisposableKt.addTo(disposable, this.subscriptions);
    }

    protected final Void throwParamRequired() {
        // Alias of throwMissingParams, so it throws too.
        return throwMissingParams();
    }

    protected final Void throwMissingParams() {
        // Always throws, so the Void return only lets callers place the call where a value is
        // expected. The message ends with FragmentUtils.getTag(this).
        throw new IllegalArgumentException("Не заданы параметры сценария " + FragmentUtils.getTag(this));
    }

    /**
     * observable$default under the name some callers use (bit 1 of mask: no params): the use
     * case's Completable, for the caller to subscribe.
     */
    public static Completable runDefault(ParamObservableUseCase useCase, Object params, int mask, Object marker) {
        // Passes its marker through, so a non-null marker still throws.
        return observable$default(useCase, params, mask, marker);
    }

    public static Disposable executeDefault(ParamObservableUseCase useCase, Object params, Action action, Consumer consumer, int mask, Object marker) {
        // Drops its marker and passes null, so it never reaches the super-call error.
        return execute$default(useCase, params, action, consumer, mask, null);
    }
}
