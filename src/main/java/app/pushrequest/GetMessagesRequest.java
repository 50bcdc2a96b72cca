/*
 * Gson request body carrying a list of message ids under the JSON key "messageIds"; a null list
 * fails in the constructor, while an empty list is accepted.
 */
package app.pushrequest;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The push messages to fetch, by their ids.
 */
public final class GetMessagesRequest {
    @SerializedName("messageIds")
    private final List<String> messageIds;

    public GetMessagesRequest(List<String> messageIds) {
        Intrinsics.checkNotNullParameter(messageIds, "messageIds");
        // The caller's list is stored as the same reference, not a copy.
        this.messageIds = messageIds;
    }

    public final List<String> getMessageIds() {
        return this.messageIds;
    }
}
