package app.api.bindings;

import api.response.OperationSummary;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import payload.OperationSummaryRequest;

/**
 * The operations summary source as ApiModule hands it out; ApiListRepository is the implementation.
 */
public interface GetClientInvestmentListUseCase {
    Single<List<OperationSummary>> fetch(OperationSummaryRequest request);
}
