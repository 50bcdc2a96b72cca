package api.response;

/**
 * Recipients the client paid recently: the answer of keeping a recipient in that topic (the topic's
 * content as the bank stored it, TopicContent). The app reads none of its fields.
 */
public interface RecentRecipientsResponse {
}
