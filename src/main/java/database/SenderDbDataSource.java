package database;

import com.melrinia.mobile.lanletia.db.internal.NotificationDb;

import kotlin.jvm.internal.Intrinsics;

/**
 * Removes notification senders from the local notifications database; their notifications go with
 * them (the foreign key cascades).
 */
public final class SenderDbDataSource {
    private final NotificationDb db;

    public SenderDbDataSource(NotificationDb db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.db = db;
    }

    public final void deleteSender(long senderId) {
        this.db.getSenderDao().deleteById(senderId);
    }
}
