package app.api.bindings;

/**
 * The cached filtered-thesaurus source as ApiModule hands it out.
 */
public interface CacheSource extends CacheableFilteredThesaurusDs {
}
