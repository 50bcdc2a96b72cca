package app.api.bindings;

import api.payload.GetLocaleRequest;
import app.locale.Language;
import io.reactivex.rxjava3.core.Single;

/**
 * fetch asks the bank for Language with a GetLocaleRequest.
 */
public interface GetAppLocaleDs {
    Single<Language> fetch(GetLocaleRequest request);

    default Single<Language> execute(GetLocaleRequest request) {
        return fetch(request);
    }

    default Single<Language> request(GetLocaleRequest request) {
        return fetch(request);
    }
}
