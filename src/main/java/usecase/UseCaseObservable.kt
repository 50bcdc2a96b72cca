package usecase

import io.reactivex.rxjava3.core.Single

/** Runs the use case without params. */
fun <R : Any, P> ParamResultObservableUseCase<R, P>.observable(): Single<R> = observable(null)
