/*
 * Holds a topic id, which may be null, and a required map of string keys to string values, with no
 * accessors.
 */
package api.payload;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TopicContentBody {
    private final Map<String, String> content;
    private final String topicId;

    public TopicContentBody(String topicId, Map<String, String> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.topicId = topicId;
        this.content = content;
    }
}
