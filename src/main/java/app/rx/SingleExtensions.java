/*
 * Forwards a Single and an error mapper to SingleErrorsKt.mapErrors after checking that both are
 * non-null; how the mapping is applied is decided there.
 */
package app.rx;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rx.errors.SingleErrorsKt;

/**
 * Single helpers.
 */
public final class SingleExtensions {

    private SingleExtensions() {
    }

    /**
     * Replaces an error with the one errorMapper returns for it.
     */
    public static final <T> Single<T> mapError(Single<T> single, Function1<? super Throwable, ? extends Throwable> errorMapper) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Intrinsics.checkNotNullParameter(errorMapper, "errorMapper");
        // Both arguments are checked before the call is handed on, so a null mapper fails here, at
        // call time, before any subscription.
        return SingleErrorsKt.mapErrors(single, errorMapper);
    }
}
