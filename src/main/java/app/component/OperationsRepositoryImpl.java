/*
 * Gathers four injected operation sources and serves them to ServiceGroup1, OperationsRepository
 * and OperationsTotalRepository. Each getter returns its own field, so nothing here combines,
 * caches or calls the sources. OperationsRepository reaches only the operations list, through
 * getOperationDs. The remaining getters belong to ServiceGroup1 and OperationsTotalRepository.
 */
package app.component;

import api.payload.OperationsTotalRequest;
import app.api.bindings.ReportBinding;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * The account operation repositories: one operation and its e-mail, the operations list and
 * their totals.
 */
public final class OperationsRepositoryImpl implements ServiceGroup1, OperationsRepository, OperationsTotalRepository {
    private final RequestExecutor<Object, Single<Object>> operationDs;
    /**
     * The e-mail executor is a raw RequestExecutor, so its request and answer types are not
     * checked at compile time here.
     */
    private final RequestExecutor operationEmailDs;
    private final ReportBinding operationsDs;
    private final RequestExecutor<OperationsTotalRequest, Single<Object>> operationsTotalDs;

    public OperationsRepositoryImpl(RequestExecutor<Object, Single<Object>> operationDs, RequestExecutor operationEmailDs, ReportBinding operationsDs, RequestExecutor<OperationsTotalRequest, Single<Object>> operationsTotalDs) {
        Intrinsics.checkNotNullParameter(operationDs, "operationDs");
        Intrinsics.checkNotNullParameter(operationEmailDs, "operationEmailDs");
        Intrinsics.checkNotNullParameter(operationsDs, "operationsDs");
        Intrinsics.checkNotNullParameter(operationsTotalDs, "operationsTotalDs");
        this.operationDs = operationDs;
        this.operationEmailDs = operationEmailDs;
        this.operationsDs = operationsDs;
        this.operationsTotalDs = operationsTotalDs;
    }

    @Override
    public RequestExecutor<Object, Single<Object>> getProvider1() {
        return this.operationDs;
    }

    @Override
    public RequestExecutor getProvider2() {
        return this.operationEmailDs;
    }

    /**
     * getOperationDs returns the operations list binding held in operationsDs, not the single
     * operation executor in operationDs. The two field names differ by one letter.
     */
    @Override
    public ReportBinding getOperationDs() {
        return this.operationsDs;
    }

    @Override
    public RequestExecutor<OperationsTotalRequest, Single<Object>> getOperationsTotalCall() {
        return this.operationsTotalDs;
    }
}
