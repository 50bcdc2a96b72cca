package usecase;

import As.CompositeDisposable;

import app.util.FragmentUtils;

import ws.z_2;

public abstract class ParamResultObservableUseCase<RESULT, PARAMS> {
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    protected abstract z_2<RESULT> createObservable(PARAMS params);

    public static z_2 observable$default(ParamResultObservableUseCase paramResultObservableUseCase, Object params, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: observable");
        }
        if ((mask & 1) != 0) {
            params = null;
        }
        return paramResultObservableUseCase.observable(params);
    }

    public final z_2<RESULT> observable(PARAMS params) {
        return createObservable(params);
    }

    protected final Void throwMissingParams() {
        throw new IllegalArgumentException("Не заданы параметры сценария " + FragmentUtils.getTag(this));
    }
}
