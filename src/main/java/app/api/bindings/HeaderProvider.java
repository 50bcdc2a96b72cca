package app.api.bindings;

import api.payload.EmailConfirmExpirationTimeRequest;
import io.reactivex.rxjava3.core.Single;
import java.util.Map;

/**
 * fetchHeaders asks the bank for Map<String, String> with an EmailConfirmExpirationTimeRequest.
 */
public interface HeaderProvider {
    Single<Map<String, String>> fetchHeaders(EmailConfirmExpirationTimeRequest request);

    default Single<Map<String, String>> query(EmailConfirmExpirationTimeRequest request) {
        return fetchHeaders(request);
    }
}
