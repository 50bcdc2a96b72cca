package utils

import android.content.Intent
import app.rx.ObservableUtils
import io.reactivex.rxjava3.core.Single
import logtag.LogTag

/** The empty string. */
fun String.Companion.empty(): String = ""

/** The string extra under key, or null. */
fun Intent.stringExtra(key: String): String? = getStringExtra(key)

/** The tag this dialog or fragment is shown under. */
fun Any.tag(): String = LogTag.of(this)

/** The tag a dialog or fragment is shown under. */
fun tagOf(owner: Any): String = LogTag.of(owner)

/** The Single with its work on the io scheduler and its result on the main thread. */
fun <T : Any> Single<T>.toSingle(): Single<T> = ObservableUtils.applySchedulers(this)
