package app.util

import app.rx.ObservableUtils
import io.reactivex.rxjava3.core.Single

/** The Single with its work on the io scheduler and its result on the main thread. */
fun <T : Any> Single<T>.wrap(): Single<T> = ObservableUtils.wrap(this)
