package app.api.bindings;

import api.payload.ContractorEventsRequest;
import api.response.ContractorEventsResponse;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * Events of a contractor over a period.
 */
public interface EventsDataSource {
    Single<List<ContractorEventsResponse>> fetchPeriod(ContractorEventsRequest request);
}
