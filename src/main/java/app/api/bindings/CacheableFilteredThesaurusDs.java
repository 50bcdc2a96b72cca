package app.api.bindings;

import api.response.RefFilterResult;
import app.cache.Clearable;
import io.reactivex.rxjava3.core.Single;

/**
 * Filtered thesaurus rows, kept in memory per request. Requests arrive under several request
 * classes, so the parameter is untyped; the implementation casts it to the type it reads.
 */
public interface CacheableFilteredThesaurusDs extends Clearable, RequestGateway {
    @Override
    Single<RefFilterResult> execute(Object request);

    @Override
    default Single<RefFilterResult> send(Object request) {
        return execute(request);
    }

    /**
     * The merchant's QR code list reads through here: it asks the server each time, as its reloads after
     * a deletion or a new QR code need (a kept answer would list neither change).
     */
    default Single<RefFilterResult> query(Object request) {
        return send(request);
    }

    default Single<RefFilterResult> fetch(Object request) {
        return execute(request);
    }

    default Single<RefFilterResult> call(Object request) {
        return execute(request);
    }

    default Single<RefFilterResult> loadThesaurus(Object request) {
        return execute(request);
    }
}
