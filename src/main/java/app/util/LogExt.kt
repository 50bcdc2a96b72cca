package app.util

import logtag.LogTag

/** The log tag of this object (see LogTag). */
val Any.logTag: String
    get() = LogTag.of(this)

/** The log tag of this object (see LogTag). */
fun Any.logTag(): String = LogTag.of(this)
