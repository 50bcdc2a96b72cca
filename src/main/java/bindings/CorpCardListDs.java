package bindings;

import api.payload.CategoryCollection;
import api.payload.ObdeDexRequest;
import api.response.ObdeDexList;
import api.response.ObdeDexResponse;
import app.cache.Clearable;
import io.reactivex.rxjava3.core.Single;

/**
 * fetchSettings asks the bank for ObdeDexList with a CategoryCollection. Results are kept in
 * memory; clear() drops them. execute asks for one card's details.
 */
public interface CorpCardListDs extends Clearable {
    Single<ObdeDexList> fetchSettings(CategoryCollection request);

    default Single<ObdeDexList> getRaltaTia(CategoryCollection request) {
        return fetchSettings(request);
    }

    /**
     * One card's details (holder, open date, balances, comments) by the card id of the request;
     * they are not cached.
     */
    Single<ObdeDexResponse> execute(ObdeDexRequest request);
}
