package app.api2;

import base.BaseService;
import entity.Notification;
import ws.b_2;
import ws.z_2;

import java.util.List;

public interface LoyaltyService extends BaseService {
    z_2<List<Notification>> getNotifications(long clientId);

    z_2<Integer> getUnreadCount(long clientId);

    boolean isNotificationsEnabled();

    z_2<Notification> getNotification(long notificationId);

    /**
     * Needs clientId as well as notificationId; both are primitive longs, so their order matters.
     */
    b_2 answerNotification(long notificationId, String answer, String comment, long clientId);

    b_2 markAsRead(long notificationId);

    b_2 deleteNotification(long notificationId);

    b_2 archiveNotification(long notificationId);
}
