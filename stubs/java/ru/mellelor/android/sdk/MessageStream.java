// Stand-in for the Mellelor chat SDK (ru.mellelor.android.sdk), which no registry serves: the
// members the app calls, written from its callers. There is no chat operator service here, so a
// session talks to nobody: messages the visitor sends are kept locally and no operator answers.
package ru.mellelor.android.sdk;

import java.io.File;

/**
 * The conversation of a session: starting the chat, sending files, editing and deleting messages,
 * and listeners for the chat's state.
 */
public interface MessageStream {

    void startChat();

    Message.Id sendFile(File file, String name, String mimeType, SendFileCallback callback);

    /**
     * Sends a text message; the id names it in the history.
     */
    Message.Id sendMessage(String message);

    /**
     * Sends a text message as a reply to (quoting) an earlier one.
     */
    Message.Id replyMessage(String message, Message quotedMessage);

    boolean editMessage(Message message, String text, EditMessageCallback callback);

    boolean deleteMessage(Message message, DeleteMessageCallback callback);

    ChatState getChatState();

    /**
     * Tracks the conversation for the listener: later changes reach it, and the tracker pages
     * through the messages that came before.
     */
    MessageTracker newMessageTracker(MessageListener listener);

    /**
     * Marks every message of the conversation as read by the visitor.
     */
    void setChatRead();

    void setCurrentOperatorChangeListener(CurrentOperatorChangeListener listener);

    void setOperatorTypingListener(OperatorTypingListener listener);

    void setOnlineStatusChangeListener(OnlineStatusChangeListener listener);

    void setVisitSessionStateListener(VisitSessionStateListener listener);

    void setChatStateListener(ChatStateListener listener);

    enum ChatState {
        NONE,
        QUEUE,
        CHATTING,
        CLOSED_BY_OPERATOR,
        CLOSED_BY_VISITOR,
        UNKNOWN
    }

    enum OnlineStatus {
        ONLINE,
        BUSY_ONLINE,
        OFFLINE,
        BUSY_OFFLINE,
        UNKNOWN
    }

    enum VisitSessionState {
        CHAT,
        IDLE,
        IDLE_AFTER_CHAT,
        OFFLINE_MESSAGE,
        UNKNOWN
    }

    interface CurrentOperatorChangeListener {
        void onOperatorChanged(Operator oldOperator, Operator newOperator);
    }

    interface OperatorTypingListener {
        void onOperatorTypingStateChanged(boolean isTyping);
    }

    interface OnlineStatusChangeListener {
        void onOnlineStatusChanged(OnlineStatus oldStatus, OnlineStatus newStatus);
    }

    interface VisitSessionStateListener {
        void onStateChange(VisitSessionState previousState, VisitSessionState newState);
    }

    interface ChatStateListener {
        void onStateChange(ChatState oldState, ChatState newState);
    }

    interface SendFileCallback {
        void onProgress(Message.Id id, long sentBytes);

        void onSuccess(Message.Id id);

        void onFailure(Message.Id id, MellelorError<SendFileError> error);

        enum SendFileError {
            FILE_NOT_FOUND,
            FILE_SIZE_EXCEEDED,
            FILE_TYPE_NOT_ALLOWED,
            UNAUTHORIZED,
            UNKNOWN
        }
    }

    interface EditMessageCallback {
        void onSuccess(Message.Id id, String text);

        void onFailure(Message.Id id, MellelorError<EditMessageError> error);

        enum EditMessageError {
            MESSAGE_NOT_FOUND,
            NOT_ALLOWED,
            UNKNOWN
        }
    }

    interface DeleteMessageCallback {
        void onSuccess(Message.Id id);

        void onFailure(Message.Id id, MellelorError<DeleteMessageError> error);

        enum DeleteMessageError {
            MESSAGE_NOT_FOUND,
            NOT_ALLOWED,
            UNKNOWN
        }
    }
}
