@file:JvmName("ResultCompat")

package notification

/**
 * Java can't call kotlin.Result's inline-class members (box-impl, unbox-impl, isSuccess-impl,
 * isFailure-impl, exceptionOrNull-impl). These expose the ones NotificationDialogMapper and
 * NotificationsPresenter use. "Raw" is what a Result wraps: the value itself, or the failure.
 */

/** Wraps a raw value into a Result object, as box-impl does. */
fun box(raw: Any?): Any = Result.success(raw)

/** The raw value a Result object wraps, as unbox-impl returns it. */
fun unbox(result: Any): Any? = Result::class.java.getMethod("unbox-impl").invoke(result as Result<*>)

fun isSuccess(raw: Any?): Boolean = Result.success(raw).isSuccess

fun isFailure(raw: Any?): Boolean = Result.success(raw).isFailure

fun exceptionOrNull(raw: Any?): Throwable? = Result.success(raw).exceptionOrNull()
