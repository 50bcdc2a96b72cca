package app.api.bindings;

import api.payload.EmptyRequest3;
import api.response.AccountRestrictionList;
import app.api.payload.RestrictionsRequest;
import app.cache.Clearable;
import io.reactivex.rxjava3.core.Single;

/**
 * Account restrictions, kept in memory once loaded; clear() drops them.
 */
public interface ListLoader extends Clearable, RestrictionsDs {
    Single<AccountRestrictionList> loadList(EmptyRequest3 request);

    /**
     * The restrictions request carries nothing, so it asks exactly what an empty request asks.
     */
    @Override
    default Single<AccountRestrictionList> getRestrictions(RestrictionsRequest request) {
        return loadList(new EmptyRequest3());
    }
}
