package logging

import androidx.annotation.StringRes
import logtag.LogTag

/** Logs the error of this object (under its log tag) with the string resource of the failed action. */
fun Any.logError(error: Throwable, @StringRes messageRes: Int) {
    Logger.error(this, "Ошибка, ресурс сообщения $messageRes", error)
}
