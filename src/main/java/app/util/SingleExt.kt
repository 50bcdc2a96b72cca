package app.util

import app.rx.ObservableUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** The Single with its work on the io scheduler and its result on the main thread. */
fun <T : Any> Single<T>.wrap(): Single<T> = ObservableUtils.wrap(this)

/** The same for an Observable. */
fun <T : Any> Observable<T>.wrap(): Observable<T> = rx.ObservableExt.applySchedulers(this)

/** The same for a Completable. */
fun Completable.wrap(): Completable = app.rx.CompletableAdapter.applySchedulers(this)
