@file:JvmName("ResultCompat")

package app.bankdetails2

// Java can't call kotlin.Result's members (their JVM names are mangled: box-impl, isSuccess-impl,
// ...). These take and return boxed Result objects, for BankDetailsPresenter and WrapMapFunction.

fun isSuccess(result: Any?): Boolean = (result as Result<*>).isSuccess

fun isFailure(result: Any?): Boolean = (result as Result<*>).isFailure

fun getOrNull(result: Any?): Any? = (result as Result<*>).getOrNull()

fun exceptionOrNull(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()

fun success(value: Any?): Any = Result.success(value)

fun failure(exception: Throwable): Any = Result.failure<Any?>(exception)
