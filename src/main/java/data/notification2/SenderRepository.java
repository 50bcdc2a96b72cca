package data.notification2;

import entity.Sender;

import io.reactivex.rxjava3.core.Single;

import message.HelloMessage;

public interface SenderRepository {
    void deleteSender(long senderId);

    Single<Sender> getSenderInfo(long senderId);

    /**
     * Looks up the sender over the network by a nullable zone id. getSenderInfo reads the stored
     * Sender by id instead.
     */
    Single<com.melrinia.mobile.lanletia.api.model.SenderInfo> getSender(Long zoneId);

    /**
     * The network lookup under the name the confirmation screen calls; the same as getSender.
     */
    default Single<com.melrinia.mobile.lanletia.api.model.SenderInfo> requestSender(long zoneId) {
        return getSender(zoneId);
    }

    void updateLastMessage(long senderId, String lastMessage, String mimeType, long messageDate);

    void saveHelloMessage(com.melrinia.mobile.lanletia.api.model.SenderInfo sender, HelloMessage helloMessage);

    /**
     * A sender a notification is shared with, stored under its communication id.
     */
    void saveSender(com.melrinia.mobile.lanletia.api.model.SenderInfo sender, app.sender.SenderRecord record);

    /**
     * The sender's last message under the name the share flow calls (as updateLastMessage).
     */
    default void saveMessage(long senderId, String message, String mimeType, int date) {
        updateLastMessage(senderId, message, mimeType, date);
    }
}
