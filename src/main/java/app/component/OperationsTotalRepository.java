package app.component;

import api.payload.OperationsTotalRequest;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;

/**
 * Totals of account operations over a period.
 */
public interface OperationsTotalRepository {
    RequestExecutor<OperationsTotalRequest, Single<Object>> getOperationsTotalCall();
}
