package bindings;

import io.reactivex.rxjava3.core.Single;
import payload.ServerDateRequest;

/**
 * fetch asks the bank for String with a ServerDateRequest.
 */
public interface ServerDateRepository {
    Single<String> fetch(ServerDateRequest request);
}
