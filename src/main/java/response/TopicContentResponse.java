package response;

/**
 * Answer to saving the content of a reference-book topic. The app reads none of its fields, so it
 * declares none.
 */
public final class TopicContentResponse {
}
