package bindings;

import api.payload.DateRequest;
import api.response.DateResponse;
import app.cache.Clearable;
import io.reactivex.rxjava3.core.Single;

/**
 * load asks the bank for DateResponse with a DateRequest. Results are kept in memory; clear()
 * drops them.
 */
public interface CacheablePreviousWorkDayDs extends Clearable {
    Single<DateResponse> load(DateRequest request);

    default Single<DateResponse> execute(DateRequest request) {
        return load(request);
    }
}
