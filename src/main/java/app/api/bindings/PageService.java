package app.api.bindings;

/**
 * The cached thesaurus-topic source as ApiModule hands it out.
 */
public interface PageService extends CacheableThesaurusTopicDs {
}
