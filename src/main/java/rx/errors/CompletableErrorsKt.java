package rx.errors;

import io.reactivex.rxjava3.core.Completable;

import kotlin.jvm.functions.Function1;

public final class CompletableErrorsKt {

    /**
     * Substitutes error event with the error returned by errorMapper.
     *
     * If errorMapper itself throws, the target gets a CompositeException
     * of the original error and the thrown one.
     *
     * @param errorMapper transforms error to substitute
     */
    public static final Completable mapErrors(Completable completable,
            Function1<? super Throwable, ? extends Throwable> errorMapper) {
        Completable lifted = completable.lift(new CompletableErrorMapper(errorMapper));
        return lifted;
    }

    public static final Completable mapError(Completable completable,
            Function1<? super Throwable, ? extends Throwable> errorMapper) {
        return mapErrors(completable, errorMapper);
    }
}
