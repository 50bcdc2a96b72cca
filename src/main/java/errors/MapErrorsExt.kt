@file:JvmName("MapErrorsExtKt")

package errors

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** Substitutes an error event with the error errorMapper returns for it. */
fun <T : Any> Single<T>.mapErrors(errorMapper: (Throwable) -> Throwable): Single<T> =
    rx.errors.SingleErrorsKt.mapErrors(this, errorMapper)

/** Substitutes an error event with the error errorMapper returns for it. */
fun <T : Any> Observable<T>.mapErrors(errorMapper: (Throwable) -> Throwable): Observable<T> =
    rx.errors.ObservableErrorsKt.mapErrors(this, errorMapper)

/** Substitutes an error event with the error errorMapper returns for it. */
fun Completable.mapErrors(errorMapper: (Throwable) -> Throwable): Completable =
    rx.errors.CompletableErrorsKt.mapErrors(this, errorMapper)
