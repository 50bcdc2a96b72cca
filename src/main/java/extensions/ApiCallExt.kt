package extensions

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import logtag.LogTag
import remote.ApiCreator

/** The log tag of this object (see LogTag). */
fun Any.logTag(): String = LogTag.of(this)

/**
 * A direct call to the service the api creator is set up for; it runs on the io scheduler, off the
 * main thread.
 */
@Suppress("UNUSED_PARAMETER")
fun Completable.wrapCompletable(apiCreator: ApiCreator): Completable = subscribeOn(Schedulers.io())

/**
 * A direct call to the service the api creator is set up for; it runs on the io scheduler, off the
 * main thread.
 */
@Suppress("UNUSED_PARAMETER")
fun <T : Any> Single<T>.wrapSingle(apiCreator: ApiCreator): Single<T> = subscribeOn(Schedulers.io())
