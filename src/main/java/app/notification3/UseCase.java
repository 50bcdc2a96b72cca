package app.notification3;

import As.a_2;

import scenario.ScenarioDescriber;

import ws.z_2;

public abstract class UseCase<RESULT, PARAMS> {

    private final a_2 disposables = new a_2();

    protected abstract z_2<RESULT> buildUseCase(PARAMS params);

    public final z_2<RESULT> execute(PARAMS params) {
        return buildUseCase(params);
    }

    /**
     * Always throws IllegalArgumentException with the scenario description, so the Void result is
     * never returned.
     */
    protected final Void throwMissingParams() {
        String stringScenario = ScenarioDescriber.describe(this);
        throw new IllegalArgumentException("Не заданы параметры сценария " + stringScenario);
    }
}
