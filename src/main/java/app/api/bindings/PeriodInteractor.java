package app.api.bindings;

import api.response.environment.EnvironmentInfoResponse;
import api.payload.EnvironmentInfoRequest;
import app.cache.Clearable;
import io.reactivex.rxjava3.core.Single;

/**
 * load asks the bank for EnvironmentInfoResponse with an EnvironmentInfoRequest. refresh asks the bank for
 * EnvironmentInfoResponse with an EnvironmentInfoRequest. Results are kept in memory; clear() drops them.
 */
public interface PeriodInteractor extends Clearable {
    Single<EnvironmentInfoResponse> load(EnvironmentInfoRequest request);

    Single<EnvironmentInfoResponse> refresh(EnvironmentInfoRequest request);

}
