/*
 * Base for use cases that return their work as a Single: subclasses implement buildUseCase and
 * callers go through execute, which delegates without subscribing. throwMissingParams lets
 * subclasses reject null params.
 */
package app.notification3;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import scenario.ScenarioDescriber;

import io.reactivex.rxjava3.core.Single;

public abstract class UseCase<RESULT, PARAMS> {

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract Single<RESULT> buildUseCase(PARAMS params);

    public final Single<RESULT> execute(PARAMS params) {
        return buildUseCase(params);
    }

    /**
     * Declared to return Void but always throws, adding the ScenarioDescriber text for this
     * instance to the message.
     */
    protected final Void throwMissingParams() {
        String stringScenario = ScenarioDescriber.describe(this);
        throw new IllegalArgumentException("Не заданы параметры сценария " + stringScenario);
    }
}
