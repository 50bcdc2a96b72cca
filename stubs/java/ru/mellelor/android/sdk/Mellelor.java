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
        private String pushToken;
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

        public MellelorSession build() {
            return new LocalSession();
        }
    }

    private static final class LocalId implements Message.Id {
        private final String value = UUID.randomUUID().toString();

        @Override
        public String toString() {
            return this.value;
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

        @Override
        public MessageStream getStream() {
            return this.destroyed ? null : this;
        }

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
                callback.onProgress(id, file.length());
                callback.onSuccess(id);
            }
            return id;
        }

        // With no operator service a sent text goes nowhere; it gets an id as a sent message does.
        @Override
        public Message.Id sendMessage(String message) {
            return new LocalId();
        }

        @Override
        public Message.Id replyMessage(String message, Message quotedMessage) {
            return new LocalId();
        }

        @Override
        public boolean editMessage(Message message, String text, EditMessageCallback callback) {
            if (callback != null) {
                callback.onSuccess(message.getClientSideId(), text);
            }
            return true;
        }

        @Override
        public boolean deleteMessage(Message message, DeleteMessageCallback callback) {
            if (callback != null) {
                callback.onSuccess(message.getClientSideId());
            }
            return true;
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
