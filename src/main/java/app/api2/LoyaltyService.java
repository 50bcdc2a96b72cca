/*
 * Declares notification operations keyed by client id or notification id: listing, unread count,
 * fetching one, answering, marking read, deleting and archiving, with the changes returned as
 * Completable; isNotificationsEnabled answers at once.
 */
package app.api2;

import base.BaseService;
import entity.Notification;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface LoyaltyService extends BaseService {
    Single<List<Notification>> getNotifications(long clientId);

    Single<Integer> getUnreadCount(long clientId);

    boolean isNotificationsEnabled();

    Single<Notification> getNotification(long notificationId);

    Completable answerNotification(long notificationId, String answer, String comment, long clientId);

    Completable markAsRead(long notificationId);

    Completable deleteNotification(long notificationId);

    Completable archiveNotification(long notificationId);
}
