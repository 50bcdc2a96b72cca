package app.component;

import app.api.bindings.CacheableFilteredThesaurusDs;

/**
 * Thesaurus search used by the treasury bank lookup.
 */
public interface ThesaurusRepo {
    CacheableFilteredThesaurusDs getThesaurusApi();
}
