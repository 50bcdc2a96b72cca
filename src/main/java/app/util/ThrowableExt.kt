package app.util

import app.errors.AppException

/** The error as an AppException; any other throwable shows the string resource messageRes. */
fun Throwable.toApiError(messageRes: Int): AppException = ThrowableKt.toApiError(this, messageRes)
