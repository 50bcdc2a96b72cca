package repository;

import app.api.bindings.CacheableFilteredThesaurusDs;
import app.api.bindings.CacheableThesaurusTopicDs;
import app.api.bindings.RemoveThesaurusItemDs;
import app.api.bindings.SaveThesaurusTopicDs;

/**
 * Thesaurus rows the SBP document manager reads, filters and removes.
 */
public interface ThesaurusRepository {
    CacheableThesaurusTopicDs findRecord();

    CacheableFilteredThesaurusDs filterRecords();

    RemoveThesaurusItemDs deleteRecord();

    SaveThesaurusTopicDs saveRecord();
}
