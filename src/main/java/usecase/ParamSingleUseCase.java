/*
 * Base for use cases whose subclass builds an RxJava Observable from parameters in createSingle;
 * execute returns it unchanged, and throwMissingParams always throws IllegalArgumentException.
 */
package usecase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.util.FragmentUtils;

import io.reactivex.rxjava3.core.Observable;

public abstract class ParamSingleUseCase<RESULT, PARAMS> {
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    protected abstract Observable<RESULT> createSingle(PARAMS params);

    public final Observable<RESULT> execute(PARAMS params) {
        return createSingle(params);
    }

    protected final Void throwMissingParams() {
        throw new IllegalArgumentException("Не заданы параметры сценария " + FragmentUtils.getTag(this));
    }
}
