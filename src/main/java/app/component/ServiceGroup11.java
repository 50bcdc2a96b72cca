package app.component;

import app.api.bindings.CacheableFilteredThesaurusDs;
import app.api.bindings.CacheableThesaurusDs;
import app.api.bindings.CacheableThesaurusTopicDs;
import app.api.bindings.RemoveThesaurusItemDs;
import app.api.bindings.SaveThesaurusTopicDs;

/**
 * Thesaurus repository as the payment and document screens see it: the six thesaurus data
 * sources under the names those callers use.
 */
public interface ServiceGroup11 extends ThesaurusRepo {
    CacheableThesaurusDs getProvider1();

    CacheableThesaurusDs getThesaurusRequest();

    CacheableThesaurusDs getThesaurusEndpoint();

    CacheableThesaurusDs getThesaurusService();

    CacheableThesaurusTopicDs getProvider2();

    CacheableThesaurusTopicDs thesaurusExecutor();

    SaveThesaurusTopicDs getProvider3();

    CacheableFilteredThesaurusDs getProvider5();

    CacheableFilteredThesaurusDs getThesaurusApi();

    RemoveThesaurusItemDs getProvider6();
}
