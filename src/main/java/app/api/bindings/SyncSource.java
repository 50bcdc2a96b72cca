package app.api.bindings;

/**
 * The cached thesaurus source as ApiModule hands it out.
 */
public interface SyncSource extends CacheableThesaurusDs {
}
