package usecase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.util.FragmentUtils;

import io.reactivex.rxjava3.core.Single;

public abstract class ParamResultObservableUseCase<RESULT, PARAMS> {
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    // Kotlin subclasses return Single<List<X>> for a RESULT of List<? extends X>, so the override may narrow.
    protected abstract Single<? extends RESULT> createObservable(PARAMS params);

    public static Single observable$default(ParamResultObservableUseCase paramResultObservableUseCase, Object params, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: observable");
        }
        if ((mask & 1) != 0) {
            params = null;
        }
        return paramResultObservableUseCase.observable(params);
    }

    public final Single<RESULT> observable(PARAMS params) {
        return (Single<RESULT>) createObservable(params);
    }

    protected final Void throwMissingParams() {
        throw new IllegalArgumentException("Не заданы параметры сценария " + FragmentUtils.getTag(this));
    }

    /**
     * Runs the use case; bit 1 of mask runs it without params. The names are the ones the callers
     * use.
     */
    public static Single execute$default(ParamResultObservableUseCase useCase, Object params, int mask, Object marker) {
        return observable$default(useCase, params, mask, null);
    }

    public static Single execute(ParamResultObservableUseCase useCase, Object params, int mask, Object marker) {
        return observable$default(useCase, params, mask, null);
    }

    public static Single observableDefault(ParamResultObservableUseCase useCase, Object params, int mask, Object marker) {
        return observable$default(useCase, params, mask, null);
    }

    public static Single observableDefault$default(ParamResultObservableUseCase useCase, Object params, int mask, Object marker) {
        return observable$default(useCase, params, mask, null);
    }

    public static Single executeDefault(ParamResultObservableUseCase useCase, Object params, int mask, Object marker) {
        return observable$default(useCase, params, mask, null);
    }

    public static Single observableWithDefaults(ParamResultObservableUseCase useCase, Object params, int mask, Object marker) {
        return observable$default(useCase, params, mask, null);
    }

    public static Single observableWithDefaults$default(ParamResultObservableUseCase useCase, Object params, int mask, Object marker) {
        return observable$default(useCase, params, mask, null);
    }

    public static Single invoke$default(ParamResultObservableUseCase useCase, Object params, int mask, Object marker) {
        return observable$default(useCase, params, mask, null);
    }

    public static Single load$default(ParamResultObservableUseCase useCase, Object params, int mask, Object marker) {
        return observable$default(useCase, params, mask, null);
    }

    public static Single request$default(ParamResultObservableUseCase useCase, Object params, int mask, Object marker) {
        return observable$default(useCase, params, mask, null);
    }

    public static Single create$default(ParamResultObservableUseCase useCase, Object params, int mask, Object marker) {
        return observable$default(useCase, params, mask, null);
    }

    /**
     * The use case's observable under the other names its callers use; no params runs it with null.
     */
    public Single<RESULT> execute(PARAMS params) {
        return observable(params);
    }

    public final Single<RESULT> observable() {
        return observable(null);
    }

    public static <R> Single<R> observable(ParamResultObservableUseCase<R, ?> useCase, Object params, int mask, Object marker) {
        return observable$default(useCase, params, mask, null);
    }

    // More names callers give the same default-params run.
    public static <R> Single<R> createObservable$default(ParamResultObservableUseCase<R, ?> useCase, Object params, int mask, Object marker) {
        return observable$default(useCase, params, mask, null);
    }

    public static <R> Single<R> observeClientInfo$default(ParamResultObservableUseCase<R, ?> useCase, Object params, int mask, Object marker) {
        return observable$default(useCase, params, mask, null);
    }

    public static <R> Single<R> observeWithDefaults(ParamResultObservableUseCase<R, ?> useCase, Object params, int mask, Object marker) {
        return observable$default(useCase, params, mask, null);
    }

    public static <R> Single<R> d(ParamResultObservableUseCase<R, ?> useCase, Object params, int mask, Object marker) {
        return observable$default(useCase, params, mask, null);
    }

    public Single<RESULT> invoke(PARAMS params) {
        return observable(params);
    }

    public Single<RESULT> run(PARAMS params) {
        return observable(params);
    }

    public Single<RESULT> executeSingle(PARAMS params) {
        return observable(params);
    }

    public Single<RESULT> process(PARAMS params) {
        return observable(params);
    }

    public Single<RESULT> request(PARAMS params) {
        return observable(params);
    }

    protected final Void throwParamRequired() {
        return throwMissingParams();
    }

    protected final Void onParamMissing() {
        return throwMissingParams();
    }

    protected final Void missingParams() {
        return throwMissingParams();
    }
}
