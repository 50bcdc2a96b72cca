package common

import android.app.Activity
import android.util.Log
import logtag.LogTag

/** The empty string. */
fun String.Companion.empty(): String = ""

/** Runs the block; a failure in it is logged instead of crashing the screen. */
inline fun Activity.executeSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: RuntimeException) {
        Log.e(LogTag.of(this), "Ошибка выполнения действия", e)
    }
}
