package app.api.bindings;

import api.payload.TopicContentRequest;
import api.response.TopicContent;
import io.reactivex.rxjava3.core.Single;

/**
 * Saves the content of one thesaurus topic and returns what the server stored.
 */
public interface SaveThesaurusTopicDs {
    Single<TopicContent> execute(TopicContentRequest request);

    default Single<TopicContent> call(TopicContentRequest request) {
        return execute(request);
    }
}
