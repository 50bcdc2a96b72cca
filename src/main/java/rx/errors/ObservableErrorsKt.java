package rx.errors;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function1;

public final class ObservableErrorsKt {

    /**
     * Substitutes error event with the error returned by errorMapper.
     *
     * If errorMapper itself throws, the target gets a CompositeException
     * of the original error and the thrown one.
     *
     * @param errorMapper transforms error to substitute
     */
    public static final <T> Observable<T> mapErrors(Observable<T> observable,
            Function1<? super Throwable, ? extends Throwable> errorMapper) {
        Observable<T> lifted = observable.lift(new ErrorMappingObservableTransformer<>(errorMapper));
        return lifted;
    }

    /**
     * mapErrors with the default mapper: a server error becomes its application exception
     * (ErrorMapper.toAppException); an error it does not know passes through unchanged.
     */
    public static final <T> Observable<T> mapErrors(Observable<T> observable) {
        return mapErrors(observable, error -> {
            Throwable appError = errormapping.ErrorMapper.toAppException(error);
            return appError != null ? appError : error;
        });
    }
}
