package converters;

import com.melrinia.mobile.lanletia.api.model.NotificationInfo;
import com.melrinia.mobile.lanletia.api.model.SenderInfo;

import entity.Notification;
import entity.Sender;
import message.HelloMessage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns notifications received from the notification service into the rows stored locally: the
 * notification itself (new, not answered, saved now) and its sender (whose last message is the
 * notification's text).
 */
public final class EntityMapper {
    public static final EntityMapper instance = new EntityMapper();

    /** Status of a notification not yet read. */
    private static final int STATUS_NEW = 0;
    /** Not answered. */
    private static final int NOT_ANSWERED = 0;

    private EntityMapper() {
    }

    public final Notification toNotificationEntity(NotificationInfo info, String pushId) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(pushId, "pushId");
        Long validTime = info.getValidTime();
        Long serverTime = info.getServerTime();
        return new Notification(info.getId(), pushId, info.getSenderId(), info.getContent(), info.getDeliveryTime(),
                System.currentTimeMillis(), validTime != null ? validTime.longValue() : 0L,
                serverTime != null ? serverTime.longValue() : 0L, STATUS_NEW, NOT_ANSWERED, orEmpty(info.getMimeType()));
    }

    /**
     * A hello message came with no push, so its push id is empty; it has no validity or server time.
     */
    public final Notification toNotificationEntity(HelloMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return new Notification(message.getId(), "", message.getSenderId(), message.getContent(), message.getDate(),
                System.currentTimeMillis(), 0L, 0L, STATUS_NEW, NOT_ANSWERED, message.getMimeType());
    }

    public final Sender toSenderNotification(NotificationInfo info, SenderInfo sender) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(sender, "sender");
        return new Sender(info.getSenderId(), orEmpty(sender.getShortName()), info.getContent(), info.getDeliveryTime(),
                orEmpty(sender.getColor()), "", 0, 0, orEmpty(info.getMimeType()), 0x40, null);
    }

    public final Sender toSenderNotification(HelloMessage message, SenderInfo sender) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(sender, "sender");
        return new Sender(message.getSenderId(), orEmpty(sender.getShortName()), message.getContent(), message.getDate(),
                orEmpty(sender.getColor()), "", 0, 0, message.getMimeType(), 0x40, null);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
