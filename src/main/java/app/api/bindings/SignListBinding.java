package app.api.bindings;

import api.payload.SignListRequest;
import api.response.SignInfo;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * fetchPairs asks the bank for List<SignInfo> with a SignListRequest.
 */
public interface SignListBinding {
    Single<List<SignInfo>> fetchPairs(SignListRequest request);
}
