package app.api.bindings;

import api.payload.JsonBodyRequest;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for String with a JsonBodyRequest.
 */
public interface JsonBody {
    Single<String> execute(JsonBodyRequest request);
}
