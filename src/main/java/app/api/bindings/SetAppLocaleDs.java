package app.api.bindings;

import api.payload.SetLocaleRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * setLocale sends a SetLocaleRequest to the bank and completes when the server has taken it.
 */
public interface SetAppLocaleDs {
    Completable setLocale(SetLocaleRequest request);

    default Completable execute(SetLocaleRequest request) {
        return setLocale(request);
    }
}
