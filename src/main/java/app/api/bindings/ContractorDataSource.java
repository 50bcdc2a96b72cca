package app.api.bindings;

import api.payload.EmptyQueryRequest;
import api.response.ContractorShort;
import app.cache.Clearable;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * getCachedOrFetch asks the bank for List<ContractorShort> with an EmptyQueryRequest. Results are
 * kept in memory; clear() drops them.
 */
public interface ContractorDataSource extends Clearable {
    Single<List<ContractorShort>> getCachedOrFetch(EmptyQueryRequest request);

    default Single<List<ContractorShort>> execute(EmptyQueryRequest request) {
        return getCachedOrFetch(request);
    }

    default Single<List<ContractorShort>> fetch(EmptyQueryRequest request) {
        return getCachedOrFetch(request);
    }
}
