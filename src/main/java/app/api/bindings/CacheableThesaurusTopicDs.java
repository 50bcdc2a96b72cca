package app.api.bindings;

import api.payload.GetThesaurusRequest;
import api.response.ThesaurusTopicResponse;
import app.cache.Clearable;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;

/**
 * One thesaurus topic (a single row by id), kept in memory once loaded. The raw execute takes the
 * request as Object; the typed overload and the other names pass a GetThesaurusRequest to it.
 */
public interface CacheableThesaurusTopicDs extends Clearable, RequestExecutor {
    default Single<ThesaurusTopicResponse> execute(GetThesaurusRequest request) {
        return (Single<ThesaurusTopicResponse>) execute((Object) request);
    }

    default Single<ThesaurusTopicResponse> send(GetThesaurusRequest request) {
        return execute(request);
    }

    default Single<ThesaurusTopicResponse> request(GetThesaurusRequest request) {
        return execute(request);
    }

    default Single<ThesaurusTopicResponse> fetch(GetThesaurusRequest request) {
        return execute(request);
    }

    default Single<ThesaurusTopicResponse> call(GetThesaurusRequest request) {
        return execute(request);
    }
}
