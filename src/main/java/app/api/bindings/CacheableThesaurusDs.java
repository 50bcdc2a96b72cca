package app.api.bindings;

import api.payload.ThesaurusRequest;
import api.response.RefInfo;
import app.cache.Clearable;
import io.reactivex.rxjava3.core.Single;

/**
 * Thesaurus (reference book) by name, kept in memory once loaded. clear() drops what was kept.
 * The other names all run load.
 */
public interface CacheableThesaurusDs extends Clearable {
    Single<RefInfo> load(ThesaurusRequest request);

    default Single<RefInfo> execute(ThesaurusRequest request) {
        return load(request);
    }

    default Single<RefInfo> getThesaurus(ThesaurusRequest request) {
        return load(request);
    }

    default Single<RefInfo> request(ThesaurusRequest request) {
        return load(request);
    }

    default Single<RefInfo> call(ThesaurusRequest request) {
        return load(request);
    }
}
