package bindings;

import api.response.OperationSummary;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import payload.OperationSummaryRequest;

/**
 * fetch asks the bank for List<OperationSummary> with an OperationSummaryRequest.
 */
public interface OperationSummaryRepository extends app.api.bindings.GetClientInvestmentListUseCase {
    @Override
    Single<List<OperationSummary>> fetch(OperationSummaryRequest request);
}
