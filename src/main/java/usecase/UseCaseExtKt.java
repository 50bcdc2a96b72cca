package usecase;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

public final class UseCaseExtKt {

    private UseCaseExtKt() {
    }

    /**
     * Runs the use case with params.
     */
    public static final <R, P> Single<R> execute(ParamResultObservableUseCase<R, P> useCase, P params) {
        Intrinsics.checkNotNullParameter(useCase, "<this>");
        return useCase.observable(params);
    }

    /**
     * Bit 1 of mask runs the use case without params.
     */
    public static /* synthetic */ Single execute(ParamResultObservableUseCase useCase, Object params, int mask, Object marker) {
        if ((mask & 1) != 0) {
            params = null;
        }
        return execute(useCase, params);
    }
}
