package app.api.bindings;

import api.payload.MenuRequest;
import api.response.MenuItem2;
import app.cache.Clearable;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * getCachedOrFetch asks the bank for List<MenuItem2> with a MenuRequest. Results are kept in
 * memory; clear() drops them.
 */
public interface DocsMenuListDs extends Clearable {
    Single<List<MenuItem2>> getCachedOrFetch(MenuRequest request);

    default Single<List<MenuItem2>> request(Object request) {
        return getCachedOrFetch((MenuRequest) request);
    }
}
