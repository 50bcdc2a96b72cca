@file:JvmName("Results")

package app.documents2

// Java can't call kotlin.Result's inline-class members (box-impl, constructor-impl, isFailure-impl,
// unbox-impl); the Java files of this package reach them through these names. The nullable return and
// parameter types keep Result boxed on the Java side.

/** Result.box-impl(Result.constructor-impl(value)); a ResultKt.createFailure(..) value gives a failed Result. */
@Suppress("UNCHECKED_CAST")
@JvmName("box")
fun <T> box(value: Any?): Result<T>? = Result.success(value) as Result<T>

/** Result.isFailure-impl(value) on an unboxed value. */
@JvmName("isFailure")
fun isFailure(value: Any?): Boolean = Result.success(value).isFailure

/** The value a successful Result holds; null for a failed one. */
@JvmName("getOrNull")
fun getOrNull(result: Result<*>?): Any? = result?.getOrNull()
