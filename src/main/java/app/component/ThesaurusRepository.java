/*
 * Declares the thesaurus sources these screens ask for, many of them under several names. Three
 * getters return CacheableThesaurusDs, four return CacheableThesaurusTopicDs, two return
 * SaveThesaurusTopicDs and two return CacheableFilteredThesaurusDs, beside one remover and one
 * RequestGateway. Whether same-typed getters share an instance rests on the implementation.
 */
package app.component;

import app.api.bindings.CacheableFilteredThesaurusDs;
import app.api.bindings.CacheableThesaurusDs;
import app.api.bindings.CacheableThesaurusTopicDs;
import app.api.bindings.RemoveThesaurusItemDs;
import app.api.bindings.RequestGateway;
import app.api.bindings.SaveThesaurusTopicDs;

/**
 * Thesaurus repository as the document and QR screens see it.
 */
public interface ThesaurusRepository {
    CacheableThesaurusDs getThesaurusDs();

    CacheableThesaurusDs getThesaurus();

    CacheableThesaurusDs thesaurusLoader();

    CacheableThesaurusTopicDs getThesaurusTopic();

    CacheableThesaurusTopicDs getTopicLoader();

    CacheableThesaurusTopicDs getThesaurusSource();

    CacheableThesaurusTopicDs getTopicContentCache();

    SaveThesaurusTopicDs getTopicContentRequest();

    SaveThesaurusTopicDs recordUpdater();

    RequestGateway getFilterGateway();

    CacheableFilteredThesaurusDs recordFilter();

    CacheableFilteredThesaurusDs getReferenceCall();

    RemoveThesaurusItemDs recordRemover();
}
