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

    /**
     * The repositories' callers ask in the data-source form: the kept result, or the bank's.
     */
    default Single<EnvironmentInfoResponse> execute(EnvironmentInfoRequest request) {
        return load(request);
    }

    /**
     * The environment info request carries nothing, so an empty request asks exactly what it asks.
     */
    default Single<EnvironmentInfoResponse> execute(api.payload.EmptyRequest request) {
        return load(new EnvironmentInfoRequest());
    }

    default Single<EnvironmentInfoResponse> request(EnvironmentInfoRequest request) {
        return load(request);
    }

}
