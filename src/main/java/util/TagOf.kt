package util

import logtag.LogTag

/** The tag this dialog or fragment is shown under. */
fun Any.tagOf(): String = LogTag.of(this)
