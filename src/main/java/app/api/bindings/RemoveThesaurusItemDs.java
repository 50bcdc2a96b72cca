package app.api.bindings;

import io.reactivex.rxjava3.core.Completable;

/**
 * Removes one thesaurus row. The request names the thesaurus and the row.
 */
public interface RemoveThesaurusItemDs {
    Completable execute(Object request);

    default Completable request(Object request) {
        return execute(request);
    }

    default Completable call(Object request) {
        return execute(request);
    }
}
