package util

import androidx.recyclerview.widget.RecyclerView
import logtag.LogTag

/** The empty string. */
fun String.Companion.empty(): String = ""

/** The tag a fragment or dialog is shown under: the simple name of its class. */
fun tagOf(owner: Any): String = LogTag.of(owner)

/** The tag this fragment or dialog is shown under. */
fun Any.tag(): String = LogTag.of(this)

/** Makes a when statement exhaustive: every case must be handled. */
val <T> T.exhaustive: T
    get() = this

/** Makes a when statement exhaustive: every case must be handled. */
fun <T> T.exhaustive(): T = this

/** A thin line between the rows. */
fun RecyclerView.addDivider() = app.util.RecyclerViewKt.addDivider(this)
