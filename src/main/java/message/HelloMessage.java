package message;

import kotlin.jvm.internal.Intrinsics;

/**
 * The greeting a sender of the notification service sends when it first reaches the client: its
 * id, the sender, the content in its MIME type and the time it was sent.
 */
public final class HelloMessage {
    private final long id;
    private final long senderId;
    private final String content;
    private final String mimeType;
    private final long date;

    public HelloMessage(long id, long senderId, String content, String mimeType, long date) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.id = id;
        this.senderId = senderId;
        this.content = content;
        this.mimeType = mimeType;
        this.date = date;
    }

    public final long getId() {
        return this.id;
    }

    public final long getSenderId() {
        return this.senderId;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final long getDate() {
        return this.date;
    }
}
