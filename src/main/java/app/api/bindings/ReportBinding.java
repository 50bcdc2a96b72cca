package app.api.bindings;

import api.payload.ReportRequest;
import api.response.StatementOperations;
import io.reactivex.rxjava3.core.Single;

/**
 * loadReport asks the bank for StatementOperations with a ReportRequest.
 */
public interface ReportBinding {
    Single<StatementOperations> loadReport(ReportRequest request);

    default Single<StatementOperations> execute(Object request) {
        return loadReport((ReportRequest) request);
    }
}
