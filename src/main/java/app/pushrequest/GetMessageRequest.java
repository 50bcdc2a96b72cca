package app.pushrequest;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * The push message this request is about, by its id.
 */
public final class GetMessageRequest {
    @SerializedName("messageId")
    private final String messageId;

    public GetMessageRequest(String messageId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
    }

    public final String getMessageId() {
        return this.messageId;
    }
}
