package app.mapper4

/**
 * Java can't call kotlin.Result's mangled members (constructor-impl, box-impl), so NotificationMapper
 * builds its per-item results through these. Each returns the boxed Result.
 */
object NotificationResults {
    @JvmStatic
    fun success(value: Any?): Any = Result.success(value)

    @JvmStatic
    fun failure(exception: Throwable): Any = Result.failure<Any?>(exception)
}
