package app.api.bindings;

import api.payload.GetThesaurusRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute asks the bank to remove one thesaurus item (the request's ref name and item id) and
 * completes when the server has taken it. As RemoveThesaurusItemDs its callers pass the request
 * untyped.
 */
public interface CompletableSource extends RemoveThesaurusItemDs {
    Completable execute(GetThesaurusRequest request);

    @Override
    default Completable execute(Object request) {
        return execute((GetThesaurusRequest) request);
    }
}
