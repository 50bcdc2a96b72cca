package app.api.bindings;

import api.payload.ContractorIndicatorRequest;
import api.response.ContractorIndicator;
import io.reactivex.rxjava3.core.Single;

/**
 * fetchData asks the bank for ContractorIndicator with a ContractorIndicatorRequest.
 */
public interface ContractorIndicatorSource {
    Single<ContractorIndicator> fetchData(ContractorIndicatorRequest request);
}
