package app.component;

import api.payload.ObdeDexStatementRequest;
import app.api.bindings.TripleRepository;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Completable;

/**
 * Card statements: the statement page and sending it by e-mail.
 */
public interface ServiceGroup8 {
    TripleRepository statementExecutor();

    RequestExecutor<ObdeDexStatementRequest, Completable> getProvider1();
}
