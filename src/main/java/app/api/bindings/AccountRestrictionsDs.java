package app.api.bindings;

import api.payload.AccountRestrictionsRequest;
import api.response.AccountRestrictions;
import app.cache.Clearable;
import io.reactivex.rxjava3.core.Single;

/**
 * loadAndCache asks the bank for AccountRestrictions with an AccountRestrictionsRequest. Results
 * are kept in memory; clear() drops them.
 */
public interface AccountRestrictionsDs extends Clearable {
    Single<AccountRestrictions> loadAndCache(AccountRestrictionsRequest request);

    default Single<AccountRestrictions> fetch(AccountRestrictionsRequest request) {
        return loadAndCache(request);
    }
}
