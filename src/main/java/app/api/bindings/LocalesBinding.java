package app.api.bindings;

import api.payload.LocalesRequest;
import api.response.MobileClient;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * loadLocales asks the bank for List<MobileClient> with a LocalesRequest.
 */
public interface LocalesBinding {
    Single<List<MobileClient>> loadLocales(LocalesRequest request);
}
