package app.api.bindings;

import api.payload.SignListDocsRequest;
import api.response.SignInfo;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * fetchPairs asks the bank for List<SignInfo>: the signatures (body) of documents of one type.
 */
public interface SignListBinding {
    Single<List<SignInfo>> fetchPairs(SignListDocsRequest request);
}
