package rx.errors;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;

public final class SingleErrorsKt {

    /**
     * Substitutes error event with the error returned by errorMapper.
     *
     * If errorMapper itself throws, the target gets a CompositeException
     * of the original error and the thrown one.
     *
     * @param errorMapper transforms error to substitute
     */
    public static final <T> Single<T> mapErrors(Single<T> single,
            Function1<? super Throwable, ? extends Throwable> errorMapper) {
        Single<T> lifted = single.lift(new ErrorMappingSingleTransformer<>(errorMapper));
        return lifted;
    }

    public static final <T> Single<T> mapError(Single<T> single,
            Function1<? super Throwable, ? extends Throwable> errorMapper) {
        return mapErrors(single, errorMapper);
    }
}
