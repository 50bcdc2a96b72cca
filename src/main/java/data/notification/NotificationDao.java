package data.notification;

import entity.Notification;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface NotificationDao {

    void insert(Notification notification);

    void updateStatusBySender(long senderId, int status);

    Notification getById(long senderId);

    Single<List<Notification>> getAll();

    Single<List<Notification>> getUnansweredByMimeType(String mimeType);

    // Default-argument bridge: mimeType falls back to "application/json" when bit 0 of mask is set.
    final class DefaultImpls {
        /**
         * A non-null last argument marks a super call, which this bridge rejects.
         */
        public static Single getUnansweredByMimeType$default(NotificationDao notificationDao, String mimeType, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNoAnsweredConfirmNotification");
            }
            // With mask 0 the given mimeType is used as is, null included; with mask 1 it is
            // ignored.
            return notificationDao.getUnansweredByMimeType((mask & 1) != 0 ? "application/json" : mimeType);
        }

        /**
         * The same bridge under the name the repository calls it by.
         */
        public static Single getNoAnswer$default(NotificationDao notificationDao, String mimeType, int mask, Object obj) {
            return getUnansweredByMimeType$default(notificationDao, mimeType, mask, obj);
        }
    }

    Single<List<Notification>> getBySenderId(long senderId);

    void deleteById(long id);

    void markRead(long id);

    void markAnswered(long id);

    void deleteAll();

    Single<Notification> observeById(long id);

    /**
     * A sender's notifications, oldest first; the same query as getBySenderId.
     */
    default Single<List<Notification>> getNotifications(long senderId) {
        return getBySenderId(senderId);
    }

    default void delete(long id) {
        deleteById(id);
    }

}
