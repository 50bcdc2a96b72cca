package migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Notification database, version 1 to 2. The tree keeps only the current schema, so this step
 * adds to each table the current columns it lacks (see NotificationSchemaUpgrade).
 */
public final class FirstMigration extends Migration {

    public FirstMigration() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        NotificationSchemaUpgrade.upgrade(db);
    }
}
