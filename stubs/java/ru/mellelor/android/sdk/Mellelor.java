// Stand-in for the Mellelor chat SDK (ru.mellelor.android.sdk), which no registry serves: the
// members the app calls, written from its callers. There is no chat operator service here, so a
// session talks to nobody: messages the visitor sends are kept locally and no operator answers.
package ru.mellelor.android.sdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Entry point of the SDK: reads the service's push messages and opens sessions.
 */
public final class Mellelor {

    /**
     * Conversations live only in this process's memory, keyed by the visitor fields JSON. History
     * is lost when the process ends, rather than kept by a service, and builders with equal
     * visitor fields share one list.
     */
    private static final java.util.Map<String, List<LocalMessage>> CONVERSATIONS = new java.util.HashMap<>();

    private Mellelor() {
    }

    /**
     * The chat push carried by a push message's data, or null when the data is not one: a JSON
     * object with an "event" and an array of "params".
     */
    public static MellelorPushNotification parseFcmPushNotification(String data) {
        if (data == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(data);
            if (!json.has("event")) {
                return null;
            }
            List<String> params = new ArrayList<>();
            JSONArray array = json.optJSONArray("params");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    params.add(array.optString(i));
                }
            }
            return new MellelorPushNotification(json.getString("event"), params);
        } catch (JSONException e) {
            return null;
        }
    }

    public static SessionBuilder newSessionBuilder() {
        return new SessionBuilder();
    }

    public static final class SessionBuilder {
        private String visitorFieldsJson;
        /**
         * This is never read: with no service behind the session, nothing is ever pushed to this
         * token.
         */
        private String pushToken;
        /**
         * This is kept but never called: with no service behind the session, none of the
         * FatalErrorType cases can arise.
         */
        private FatalErrorHandler errorHandler;

        public SessionBuilder setVisitorFieldsJson(String visitorFieldsJson) {
            this.visitorFieldsJson = visitorFieldsJson;
            return this;
        }

        public SessionBuilder setPushToken(String pushToken) {
            this.pushToken = pushToken;
            return this;
        }

        public SessionBuilder setErrorHandler(FatalErrorHandler errorHandler) {
            this.errorHandler = errorHandler;
            return this;
        }

        // The service keeps a visitor's conversation: a new session of the same visitor gets its history.
        public MellelorSession build() {
            List<LocalMessage> history = CONVERSATIONS.get(this.visitorFieldsJson);
            if (history == null) {
                history = new ArrayList<>();
                CONVERSATIONS.put(this.visitorFieldsJson, history);
            }
            return new LocalSession(history);
        }
    }

    private static <T extends Enum<T>> MellelorError<T> error(final T type) {
        return new MellelorError<T>() {
            @Override
            public T getErrorType() {
                return type;
            }

            @Override
            public String getErrorString() {
                return type.name();
            }
        };
    }

    private static final class LocalId implements Message.Id {
        private final String value = UUID.randomUUID().toString();

        @Override
        public String toString() {
            return this.value;
        }
    }

    /**
     * A message the visitor sent in this session: sent at once, never read by an operator.
     */
    private static final class LocalMessage implements Message {
        private final Message.Id id;
        private final Message.Type type;
        private final String text;
        private final Message quoted;
        private final LocalFile file;
        private final boolean edited;
        private final long time = System.currentTimeMillis();

        LocalMessage(Message.Id id, Message.Type type, String text, Message quoted, LocalFile file, boolean edited) {
            this.id = id;
            this.type = type;
            this.text = text;
            this.quoted = quoted;
            this.file = file;
            this.edited = edited;
        }

        @Override
        public Id getClientSideId() {
            return this.id;
        }

        @Override
        public String getText() {
            return this.file != null ? this.file.name : this.text;
        }

        @Override
        public String getSenderName() {
            return "";
        }

        @Override
        public String getSenderAvatarUrl() {
            return null;
        }

        @Override
        public long getTime() {
            return this.time;
        }

        @Override
        public Type getType() {
            return this.type;
        }

        @Override
        public Quote getQuote() {
            final Message quoted = this.quoted;
            if (quoted == null) {
                return null;
            }
            return new Quote() {
                @Override
                public String getMessageText() {
                    return quoted.getText();
                }

                @Override
                public String getSenderName() {
                    return quoted.getSenderName();
                }

                @Override
                public FileInfo getMessageAttachment() {
                    return quoted.getAttachment() != null ? quoted.getAttachment().getFileInfo() : null;
                }

                @Override
                public Type getMessageType() {
                    return quoted.getType();
                }
            };
        }

        @Override
        public Attachment getAttachment() {
            final LocalFile file = this.file;
            return file == null ? null : () -> file;
        }

        @Override
        public boolean canBeEdited() {
            return this.file == null;
        }

        @Override
        public boolean canBeReplied() {
            return true;
        }

        @Override
        public boolean isEdited() {
            return this.edited;
        }

        @Override
        public SendStatus getSendStatus() {
            return SendStatus.SENT;
        }

        @Override
        public boolean isReadByOperator() {
            return false;
        }
    }

    private static final class LocalFile implements Message.FileInfo {
        private final String url;
        private final String name;
        private final String contentType;
        private final long size;

        LocalFile(String url, String name, String contentType, long size) {
            this.url = url;
            this.name = name;
            this.contentType = contentType;
            this.size = size;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        @Override
        public String getFileName() {
            return this.name;
        }

        @Override
        public String getContentType() {
            return this.contentType;
        }

        @Override
        public long getSize() {
            return this.size;
        }
    }

    /**
     * A session without a service: the chat starts and waits in the queue, files and edits are
     * accepted at once.
     */
    private static final class LocalSession implements MellelorSession, MessageStream {
        private ChatState chatState = ChatState.NONE;
        private ChatStateListener chatStateListener;
        private boolean destroyed;
        private final List<LocalMessage> messages;
        private final List<MessageListener> listeners = new ArrayList<>();

        LocalSession(List<LocalMessage> messages) {
            this.messages = messages;
        }

        @Override
        public MessageStream getStream() {
            return this.destroyed ? null : this;
        }

        /**
         * There is no connection to pause or resume, so both calls do nothing.
         */
        @Override
        public void pause() {
        }

        @Override
        public void resume() {
        }

        @Override
        public void destroy() {
            this.destroyed = true;
        }

        @Override
        public void startChat() {
            ChatState old = this.chatState;
            this.chatState = ChatState.QUEUE;
            if (this.chatStateListener != null && old != this.chatState) {
                this.chatStateListener.onStateChange(old, this.chatState);
            }
        }

        @Override
        public Message.Id sendFile(File file, String name, String mimeType, SendFileCallback callback) {
            Message.Id id = new LocalId();
            if (callback != null) {
                // Progress is reported once with the whole file length, and success follows at
                // once, because nothing is uploaded; the file stays at its local URI.
                callback.onProgress(id, file.length());
            }
            add(new LocalMessage(id, Message.Type.FILE_FROM_VISITOR, null, null,
                    new LocalFile(file.toURI().toString(), name, mimeType, file.length()), false));
            if (callback != null) {
                callback.onSuccess(id);
            }
            return id;
        }

        // With no operator service a sent text is only kept in the local conversation.
        @Override
        public Message.Id sendMessage(String message) {
            Message.Id id = new LocalId();
            add(new LocalMessage(id, Message.Type.VISITOR, message, null, null, false));
            return id;
        }

        @Override
        public Message.Id replyMessage(String message, Message quotedMessage) {
            Message.Id id = new LocalId();
            add(new LocalMessage(id, Message.Type.VISITOR, message, quotedMessage, null, false));
            return id;
        }

        @Override
        public boolean editMessage(Message message, String text, EditMessageCallback callback) {
            int index = indexOf(message.getClientSideId());
            if (index < 0) {
                if (callback != null) {
                    callback.onFailure(message.getClientSideId(),
                            error(EditMessageCallback.EditMessageError.MESSAGE_NOT_FOUND));
                }
                return false;
            }
            LocalMessage old = this.messages.get(index);
            LocalMessage edited = new LocalMessage(old.id, old.type, text, old.quoted, old.file, true);
            this.messages.set(index, edited);
            for (MessageListener listener : new ArrayList<>(this.listeners)) {
                listener.messageChanged(old, edited);
            }
            if (callback != null) {
                callback.onSuccess(message.getClientSideId(), text);
            }
            return true;
        }

        @Override
        public boolean deleteMessage(Message message, DeleteMessageCallback callback) {
            int index = indexOf(message.getClientSideId());
            if (index < 0) {
                if (callback != null) {
                    callback.onFailure(message.getClientSideId(),
                            error(DeleteMessageCallback.DeleteMessageError.MESSAGE_NOT_FOUND));
                }
                return false;
            }
            LocalMessage removed = this.messages.remove(index);
            for (MessageListener listener : new ArrayList<>(this.listeners)) {
                listener.messageRemoved(removed);
            }
            if (callback != null) {
                callback.onSuccess(message.getClientSideId());
            }
            return true;
        }

        /**
         * The tracker pages backwards through the messages that were there when it was made; the
         * ones added later reach its listener.
         */
        @Override
        public MessageTracker newMessageTracker(MessageListener listener) {
            this.listeners.add(listener);
            final List<LocalMessage> history = new ArrayList<>(this.messages);
            return new MessageTracker() {
                private int end = history.size();

                @Override
                public void getNextMessages(int limit, GetMessagesCallback callback) {
                    int start = Math.max(0, this.end - limit);
                    List<LocalMessage> page = new ArrayList<>(history.subList(start, this.end));
                    this.end = start;
                    callback.receive(page);
                }

                @Override
                public void destroy() {
                    LocalSession.this.listeners.remove(listener);
                }
            };
        }

        // No operator reads the conversation, so there is nothing to mark on a server.
        @Override
        public void setChatRead() {
        }

        private void add(LocalMessage message) {
            this.messages.add(message);
            for (MessageListener listener : new ArrayList<>(this.listeners)) {
                listener.messageAdded(null, message);
            }
        }

        private int indexOf(Message.Id id) {
            for (int i = 0; i < this.messages.size(); i++) {
                if (this.messages.get(i).id.equals(id)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public ChatState getChatState() {
            return this.chatState;
        }

        @Override
        public void setCurrentOperatorChangeListener(CurrentOperatorChangeListener listener) {
        }

        @Override
        public void setOperatorTypingListener(OperatorTypingListener listener) {
        }

        @Override
        public void setOnlineStatusChangeListener(OnlineStatusChangeListener listener) {
        }

        @Override
        public void setVisitSessionStateListener(VisitSessionStateListener listener) {
        }

        @Override
        public void setChatStateListener(ChatStateListener listener) {
            this.chatStateListener = listener;
        }
    }
}
