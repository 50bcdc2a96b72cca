package app.repository;

import app.api.bindings.CacheableThesaurusDs;

/**
 * Thesaurus lookup used by the requisites screen.
 */
public interface ThesaurusRepository {
    CacheableThesaurusDs getThesaurusLoader();
}
