package bindings;

import api.payload.CategoryCollection;
import api.response.ObdeDexList;
import app.cache.Clearable;
import io.reactivex.rxjava3.core.Single;

/**
 * fetchSettings asks the bank for ObdeDexList with a CategoryCollection. Results are kept in
 * memory; clear() drops them.
 */
public interface CorpCardListDs extends Clearable {
    Single<ObdeDexList> fetchSettings(CategoryCollection request);

    default Single<ObdeDexList> getRaltaTia(CategoryCollection request) {
        return fetchSettings(request);
    }
}
