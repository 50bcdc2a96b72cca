/*
 * Pairs a reference name with a content map and an optional topic id, and at construction builds a
 * TopicContentBody from the topic id and map. Callers read the name and the body.
 */
package api.payload;

import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TopicContentRequest implements ApiRequest {
    public static final int $stable = 8;

    private final TopicContentBody body;
    private final Map<String, String> content;
    private final String refName;
    private final String topicId;

    public TopicContentRequest(String refName, Map<String, String> content, String topicId) {
        Intrinsics.checkNotNullParameter(refName, "refName");
        Intrinsics.checkNotNullParameter(content, "content");
        this.refName = refName;
        this.content = content;
        this.topicId = topicId;
        // The body keeps the same map reference, so changes to the map after construction show
        // through the body.
        body = new TopicContentBody(topicId, content);
    }

    // Default-argument constructor: a set bit in mask replaces that argument with null.
    public TopicContentRequest(String refName, Map content, String topicId, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 is read: mask 4 passes null for topicId, while refName and content are always
        // forwarded.
        this(refName, content, (mask & 4) != 0 ? null : topicId);
    }

    public final TopicContentBody getBody() {
        return this.body;
    }

    public final String getRefName() {
        return this.refName;
    }
}
