package app.messages;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * A bank notification message as the message list loads it: its id, title and text, when it was
 * sent (epoch milliseconds) and the id of the client it was sent for.
 */
public final class Message {
    @SerializedName("id")
    private final String id;
    @SerializedName("title")
    private final String title;
    @SerializedName("text")
    private final String text;
    @SerializedName("timestamp")
    private final long timestamp;
    @SerializedName("clientId")
    private final String clientId;

    public Message(String id, String title, String text, long timestamp, String clientId) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.title = title;
        this.text = text;
        this.timestamp = timestamp;
        this.clientId = clientId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getClientId() {
        return this.clientId;
    }
}
