package usecase;

import As.CompositeDisposable;

import As.Disposable;

import Cs.Action;

import Cs.Consumer;

import app.util.FragmentUtils;

import callbacks.DefaultAction;

import callbacks.DefaultErrorConsumer;

import ws.b_2;

import qt.Intrinsics;

public abstract class ParamObservableUseCase<PARAMS> {
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    protected abstract b_2 createObservable(PARAMS params);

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

    public static b_2 observable$default(ParamObservableUseCase paramObservableUseCase, Object params, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: observable");
        }
        if ((mask & 1) != 0) {
            params = null;
        }
        return paramObservableUseCase.observable(params);
    }

    public final b_2 observable(PARAMS params) {
        return createObservable(params);
    }

    public final Disposable execute(PARAMS params, Action onSuccess, Consumer<Throwable> onError) {
        Intrinsics.f(onSuccess, "onSuccess");
        Intrinsics.f(onError, "onError");
        Disposable disposable = observable(params).B(onSuccess, onError);
        Intrinsics.e(disposable, "subscribe(...)");
        return Ws.a_2.a(disposable, this.subscriptions);
    }

    protected final Void throwMissingParams() {
        throw new IllegalArgumentException("Не заданы параметры сценария " + FragmentUtils.getTag(this));
    }
}
