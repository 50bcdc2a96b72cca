package database;

import com.melrinia.mobile.lanletia.db.internal.NotificationDb;

import entity.Notification;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes confirmation notifications to the local notifications database.
 */
public final class NotificationsDbDataSource {
    private final NotificationDb db;

    public NotificationsDbDataSource(NotificationDb db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.db = db;
    }

    /** Stores a notification; one already stored under its id is kept. */
    public final void insert(Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        this.db.getNotificationDao().insert(notification);
    }

    /** Stores a notification the repository hands over; the same as insert. */
    public final void save(Notification notification) {
        insert(notification);
    }

    /** Stores the notification again in place of the stored one, so its screens see it anew. */
    public final void resend(Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        this.db.runInTransaction(() -> {
            this.db.getNotificationDao().deleteById(notification.getId());
            this.db.getNotificationDao().insert(notification);
        });
    }

    public final void remove(long id) {
        this.db.getNotificationDao().deleteById(id);
    }
}
