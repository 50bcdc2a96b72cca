/*
 * Stores the statement source and the statement e-mail executor given at construction. Each is
 * returned unchanged through ServiceGroup8, so every caller shares the same two instances.
 */
package app.component;

import api.payload.ObdeDexStatementRequest;
import app.api.bindings.TripleRepository;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Completable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The card statement repository: the statement page and sending it by e-mail.
 */
public final class StatementRepositoryImpl implements ServiceGroup8 {
    private final TripleRepository statementDs;
    /**
     * Sending takes an ObdeDexStatementRequest and only completes, with no result beyond success
     * or error.
     */
    private final RequestExecutor<ObdeDexStatementRequest, Completable> statementEmailDs;

    /**
     * Both null checks run before either field is assigned.
     */
    public StatementRepositoryImpl(TripleRepository statementDs, RequestExecutor<ObdeDexStatementRequest, Completable> statementEmailDs) {
        Intrinsics.checkNotNullParameter(statementDs, "statementDs");
        Intrinsics.checkNotNullParameter(statementEmailDs, "statementEmailDs");
        this.statementDs = statementDs;
        this.statementEmailDs = statementEmailDs;
    }

    @Override
    public TripleRepository statementExecutor() {
        return this.statementDs;
    }

    @Override
    public RequestExecutor<ObdeDexStatementRequest, Completable> getProvider1() {
        return this.statementEmailDs;
    }
}
