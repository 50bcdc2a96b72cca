package app.api.bindings;

/**
 * Implemented by the topic-saving source over BankApi.
 */
public interface TopicContentBinding extends SaveThesaurusTopicDs {
}
