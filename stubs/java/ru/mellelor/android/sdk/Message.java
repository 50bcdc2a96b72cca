// Stand-in for the Mellelor chat SDK (ru.mellelor.android.sdk), which no registry serves: the
// members the app calls, written from its callers. There is no chat operator service here, so a
// session talks to nobody: messages the visitor sends are kept locally and no operator answers.
package ru.mellelor.android.sdk;

/**
 * A chat message: its ids, sender, text or file, quote and state.
 */
public interface Message {

    Id getClientSideId();

    String getText();

    String getSenderName();

    String getSenderAvatarUrl();

    /** Milliseconds since the epoch. */
    long getTime();

    Type getType();

    Quote getQuote();

    Attachment getAttachment();

    boolean canBeEdited();

    boolean canBeReplied();

    boolean isEdited();

    SendStatus getSendStatus();

    boolean isReadByOperator();

    interface Id {
    }

    enum Type {
        CONTACT_REQUEST,
        FILE_FROM_OPERATOR,
        FILE_FROM_VISITOR,
        INFO,
        OPERATOR,
        OPERATOR_BUSY,
        VISITOR
    }

    enum SendStatus {
        SENDING,
        SENT
    }

    interface FileInfo {
        String getUrl();

        String getFileName();

        String getContentType();

        long getSize();
    }

    interface Attachment {
        FileInfo getFileInfo();
    }

    interface Quote {
        String getMessageText();

        String getSenderName();

        FileInfo getMessageAttachment();

        Type getMessageType();
    }
}
