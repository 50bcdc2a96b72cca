@file:JvmName("ResultCompat")

package app.ui.bankform

// kotlin.Result is an inline class: Java can't call its box-impl, isSuccess-impl, unbox-impl and the
// like. BankFormPresenter and ThesaurusResultWrapper go through these instead. Results cross to Java
// boxed (the nullable type keeps the kotlin.Result box).

/** box-impl(constructor-impl(value)); a value made by ResultKt.createFailure gives a failure. */
@JvmName("box")
@Suppress("UNCHECKED_CAST")
fun <T> box(value: Any?): Result<T>? = Result.success(value as T)

@JvmName("isSuccess")
fun isSuccess(result: Result<*>?): Boolean = result!!.isSuccess

@JvmName("isFailure")
fun isFailure(result: Result<*>?): Boolean = result!!.isFailure

/** The value of a success; null for a failure. */
@JvmName("getOrNull")
fun getOrNull(result: Result<*>?): Any? = result!!.getOrNull()

@JvmName("exceptionOrNull")
fun exceptionOrNull(result: Result<*>?): Throwable? = result!!.exceptionOrNull()
