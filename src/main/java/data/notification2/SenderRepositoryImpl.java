/*
 * Stores and looks up message senders. Sender lookups by zone id go to the network, and local rows
 * live in the sender DAO and the notifications db data source. Saving a notification or a hello
 * message first adds its sender row only if hasSender reports none for that id, and then always
 * inserts the notification itself. A sender that already exists is therefore never overwritten by
 * these paths, while every call still adds a new notification row. deleteSender goes through a
 * third source, the sender db data source.
 */
package data.notification2;

import converters.EntityMapper;

import data.notification.EventDao;

import database.NotificationsDbDataSource;
import database.SenderDbDataSource;

import entity.Sender;

import io.reactivex.rxjava3.core.Single;

import message.HelloMessage;

import network.SenderNetworkDataSource;

public final class SenderRepositoryImpl implements SenderRepository {
    private final NotificationsDbDataSource dbDataSource;
    private final SenderDbDataSource senderDbDataSource;
    private final EventDao senderDao;
    private final SenderNetworkDataSource networkDs;

    public SenderRepositoryImpl(NotificationsDbDataSource notificationsDbDataSource, SenderNetworkDataSource senderNetworkDs, SenderDbDataSource senderDbDataSource, EventDao senderDao) {
        this.dbDataSource = notificationsDbDataSource;
        this.networkDs = senderNetworkDs;
        this.senderDbDataSource = senderDbDataSource;
        this.senderDao = senderDao;
    }

    @Override // data.notification2.SenderRepository
    public Single<com.melrinia.mobile.lanletia.api.model.SenderInfo> getSender(Long zoneId) {
        // zoneId is boxed and may be null. It is passed to the network source unchanged.
        return this.networkDs.getSender(zoneId);
    }

    public void saveNotificationInfo(com.melrinia.mobile.lanletia.api.model.NotificationInfo notificationInfo, String pushId) {
        // Inserts the notification only, with no sender check. The caller must make sure the
        // sender row exists, or use saveSenderNotification instead.
        this.dbDataSource.insert(EntityMapper.instance.toNotificationEntity(notificationInfo, pushId));
    }

    public void saveSenderNotification(com.melrinia.mobile.lanletia.api.model.SenderInfo sender, com.melrinia.mobile.lanletia.api.model.NotificationInfo notificationInfo, String pushId) {
        // The sender is checked by the notification's sender id, so a second notification from the
        // same sender adds only its notification row.
        if (!hasSender(notificationInfo.getSenderId())) {
            this.senderDao.insertEntry(EntityMapper.instance.toSenderNotification(notificationInfo, sender));
        }
        this.dbDataSource.insert(EntityMapper.instance.toNotificationEntity(notificationInfo, pushId));
    }

    public boolean hasSender(long senderId) {
        // Both the save paths and saveSender rely on this check to keep one sender row per id.
        return this.senderDao.exists(senderId);
    }

    @Override // data.notification2.SenderRepository
    public void updateLastMessage(long senderId, String lastMessage, String mimeType, long messageDate) {
        this.senderDao.updateLastMessage(senderId, lastMessage, mimeType, messageDate);
    }

    @Override // data.notification2.SenderRepository
    public void saveHelloMessage(com.melrinia.mobile.lanletia.api.model.SenderInfo sender, HelloMessage helloMessage) {
        if (!hasSender(helloMessage.getSenderId())) {
            this.senderDao.insertEntry(EntityMapper.instance.toSenderNotification(helloMessage, sender));
        }
        // The hello message is stored as a notification entity, built by a separate mapper
        // overload from the one used for NotificationInfo.
        this.dbDataSource.insert(EntityMapper.instance.toNotificationEntity(helloMessage));
    }

    /**
     * Stored once: a sender already kept (by a push or an earlier share) stays as it is. The share
     * flow then sets its last message.
     */
    @Override // data.notification2.SenderRepository
    public void saveSender(com.melrinia.mobile.lanletia.api.model.SenderInfo sender, app.sender.SenderRecord record) {
        if (!hasSender(record.getCommunicationId())) {
            String shortName = sender.getShortName();
            String color = sender.getColor();
            // A null short name or color becomes "". The row is stamped with the current time in
            // milliseconds and "text/plain", and the remaining fields keep fixed values. The last
            // message is left empty for the share flow to fill in.
            this.senderDao.insertEntry(new Sender(record.getCommunicationId(), shortName == null ? "" : shortName, null,
                    System.currentTimeMillis(), color == null ? "" : color, "", 0, 0, "text/plain", 0x40, null));
        }
    }

    @Override // data.notification2.SenderRepository
    public Single<Sender> getSenderInfo(long senderId) {
        return this.senderDao.observeById(senderId);
    }

    @Override // data.notification2.SenderRepository
    public void deleteSender(long senderId) {
        // Deletes through the sender db data source rather than the sender DAO used for the other
        // sender operations.
        this.senderDbDataSource.deleteSender(senderId);
    }
}
