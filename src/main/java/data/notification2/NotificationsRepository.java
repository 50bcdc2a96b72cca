/*
 * Declares the notification store: reads come back as RxJava Singles (or a Completable for a
 * reply), and deletes, saves and resends are plain synchronous calls. The one default method maps
 * a second name onto the read by id.
 */
package data.notification2;

import entity.Notification;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;
import java.util.List;

public interface NotificationsRepository {
    void deleteNotification(long id);

    Single<List<Notification>> getAllNotifications();

    /**
     * The request takes a sender id, a notification id and a sign, and gives back a map keyed by
     * Long.
     */
    Single<HashMap<Long, String>> getBadNotifications(long senderId, long notificationId, String sign);

    Single<Notification> getNotificationById(long id);

    /**
     * The same read by id under the name the SBP sender service calls.
     */
    default Single<Notification> getNotification(long id) {
        return getNotificationById(id);
    }

    Single<List<Notification>> getNotifications(long senderId);

    Single<List<Notification>> getNoAnswerNotifications();

    void removeNotification(long id);

    void resendNotification(long id);

    Completable replyNotification(long id, com.melrinia.mobile.lanletia.api.model.NotificationReply reply);

    void saveNotification(Notification notification);
}
