package app.api.bindings;

import api.payload.HeadersRequest;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * fetchHeaders asks the bank for Pair<String, ResponseBody> with a HeadersRequest.
 */
public interface HeadersBinding {
    Single<Pair<String, ResponseBody>> fetchHeaders(HeadersRequest request);
}
