package app.component;

import app.api.bindings.CacheableFilteredThesaurusDs;
import app.api.bindings.CacheableThesaurusDs;
import app.api.bindings.CacheableThesaurusTopicDs;
import app.api.bindings.DeleteThesaurusItemsDs;
import app.api.bindings.RemoveThesaurusItemDs;
import app.api.bindings.SaveThesaurusTopicDs;

/**
 * The thesaurus data sources a feature gets: plain, filtered and topic lookups (all cached), topic
 * saving, and row removal one by one or as a list.
 */
public interface ThesaurusDataSources {
    CacheableThesaurusDs getThesaurusDs();

    CacheableFilteredThesaurusDs getFilteredThesaurusDs();

    CacheableThesaurusTopicDs getThesaurusTopicDs();

    SaveThesaurusTopicDs getSaveThesaurusTopicDs();

    RemoveThesaurusItemDs getRemoveThesaurusItemDs();

    DeleteThesaurusItemsDs getDeleteThesaurusItemsDs();
}
