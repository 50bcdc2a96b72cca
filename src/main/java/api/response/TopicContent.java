package api.response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Content of a topic as the server returns it, as one text.
 */
public final class TopicContent implements RecentRecipientsResponse {
    private final String content;

    public TopicContent(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }
}
