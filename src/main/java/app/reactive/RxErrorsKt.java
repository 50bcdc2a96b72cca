/*
 * Static entry point that passes a Single and an error-mapping function to
 * SingleErrorsKt.mapErrors and returns its result unchanged.
 */
package app.reactive;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;

import rx.errors.SingleErrorsKt;

/**
 * Error mapping for Single (see rx.errors.SingleErrorsKt).
 */
public final class RxErrorsKt {

    private RxErrorsKt() {
    }

    public static final <T> Single<T> mapErrors(Single<T> single, Function1<? super Throwable, ? extends Throwable> errorMapper) {
        return SingleErrorsKt.mapErrors(single, errorMapper);
    }
}
