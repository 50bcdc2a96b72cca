package rx.errors;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.exceptions.CompositeException;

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

    /**
     * The same for a Maybe: its error is substituted by the error errorMapper returns; if
     * errorMapper itself throws, the target gets a CompositeException of both.
     */
    public static final <T> Maybe<T> mapErrors(Maybe<T> maybe,
            Function1<? super Throwable, ? extends Throwable> errorMapper) {
        return maybe.onErrorResumeNext(error -> {
            Throwable mapped;
            try {
                mapped = errorMapper.invoke(error);
            } catch (Throwable thrown) {
                mapped = new CompositeException(error, thrown);
            }
            return Maybe.error(mapped);
        });
    }

    public static final Completable mapError(Completable completable,
            Function1<? super Throwable, ? extends Throwable> errorMapper) {
        return mapErrors(completable, errorMapper);
    }
}
