package bindings;

import api.payload.DateRangeRequest;
import api.response.ObdeDexTransaction;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * Card transactions of a period.
 */
public interface TransactionsListDs {
    Single<List<ObdeDexTransaction>> fetchByDateRange(DateRangeRequest request);

    /**
     * Requests that are not a DateRangeRequest fail with ClassCastException.
     */
    default Single<List<ObdeDexTransaction>> request(Object request) {
        return fetchByDateRange((DateRangeRequest) request);
    }
}
