package app.api.bindings;

import api.payload.HeaderRequest;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * fetchHeader asks the bank for Pair<String, ResponseBody> with a HeaderRequest.
 */
public interface HeaderBinding {
    Single<Pair<String, ResponseBody>> fetchHeader(HeaderRequest request);
}
