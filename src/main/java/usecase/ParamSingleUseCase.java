package usecase;

import As.CompositeDisposable;

import app.util.FragmentUtils;

import ws.q_2;

public abstract class ParamSingleUseCase<RESULT, PARAMS> {
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    protected abstract q_2<RESULT> createSingle(PARAMS params);

    public final q_2<RESULT> execute(PARAMS params) {
        return createSingle(params);
    }

    protected final Void throwMissingParams() {
        throw new IllegalArgumentException("Не заданы параметры сценария " + FragmentUtils.getTag(this));
    }
}
