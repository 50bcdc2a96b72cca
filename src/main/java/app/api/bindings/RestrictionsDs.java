package app.api.bindings;

import api.response.AccountRestrictionList;
import app.api.payload.RestrictionsRequest;
import io.reactivex.rxjava3.core.Single;

/**
 * Restrictions set on the client's accounts.
 */
public interface RestrictionsDs {
    Single<AccountRestrictionList> getRestrictions(RestrictionsRequest request);
}
