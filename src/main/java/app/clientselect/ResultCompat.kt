@file:JvmName("ResultCompat")

package app.clientselect

// Java can't call kotlin.Result's members (their JVM names are mangled: isSuccess-impl, ...).
// These take a boxed Result object, for ClientSelectionPresenter.

fun isSuccess(result: Any?): Boolean = (result as Result<*>).isSuccess

fun isFailure(result: Any?): Boolean = (result as Result<*>).isFailure

fun getOrNull(result: Any?): Any? = (result as Result<*>).getOrNull()

fun exceptionOrNull(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()
