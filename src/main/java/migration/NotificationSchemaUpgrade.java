package migration;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * Brings the notification database tables up to the current schema (version 3): a missing table is
 * created; a column the table lacks is added, with 0 or '' for a NOT NULL column. Existing rows and
 * columns stay as they are, so running it on an up-to-date table changes nothing.
 */
final class NotificationSchemaUpgrade {

    private static final String SENDER_TABLE = "CREATE TABLE IF NOT EXISTS `Sender` (`id` INTEGER NOT NULL, `shortName` TEXT NOT NULL, `lastMessage` TEXT, `date` INTEGER NOT NULL, `color` TEXT NOT NULL, `logo` TEXT NOT NULL, `status` INTEGER NOT NULL, `newNotificationCount` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, PRIMARY KEY(`id`))";

    private static final String NOTIFICATION_TABLE = "CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER NOT NULL, `pushId` TEXT NOT NULL, `senderId` INTEGER NOT NULL, `content` TEXT, `date` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `validTime` INTEGER NOT NULL, `serverTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isAnswered` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`senderId`) REFERENCES `Sender`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )";

    /** Column name, SQL type, NOT NULL; primary keys first, as in the tables above. */
    private static final String[][] SENDER_COLUMNS = {
            {"id", "INTEGER", "1"}, {"shortName", "TEXT", "1"}, {"lastMessage", "TEXT", "0"},
            {"date", "INTEGER", "1"}, {"color", "TEXT", "1"}, {"logo", "TEXT", "1"},
            {"status", "INTEGER", "1"}, {"newNotificationCount", "INTEGER", "1"}, {"mimeType", "TEXT", "1"}};

    private static final String[][] NOTIFICATION_COLUMNS = {
            {"id", "INTEGER", "1"}, {"pushId", "TEXT", "1"}, {"senderId", "INTEGER", "1"},
            {"content", "TEXT", "0"}, {"date", "INTEGER", "1"}, {"saveTime", "INTEGER", "1"},
            {"validTime", "INTEGER", "1"}, {"serverTime", "INTEGER", "1"}, {"status", "INTEGER", "1"},
            {"isAnswered", "INTEGER", "1"}, {"mimeType", "TEXT", "1"}};

    private NotificationSchemaUpgrade() {
    }

    static void upgrade(SupportSQLiteDatabase db) {
        upgradeTable(db, "Sender", SENDER_TABLE, SENDER_COLUMNS);
        upgradeTable(db, "Notification", NOTIFICATION_TABLE, NOTIFICATION_COLUMNS);
    }

    private static void upgradeTable(SupportSQLiteDatabase db, String table, String createSql, String[][] columns) {
        Set<String> existing = columnsOf(db, table);
        if (existing.isEmpty()) {
            db.execSQL(createSql);
            return;
        }
        for (String[] column : columns) {
            if (existing.contains(column[0])) {
                continue;
            }
            // SQLite needs a non-null default to add a NOT NULL column to a table that may have
            // rows, so INTEGER columns get 0 and TEXT columns get ''. For example, a Notification
            // table without isAnswered gets isAnswered INTEGER NOT NULL DEFAULT 0. A missing
            // content column is nullable, so it is added as plain TEXT with no default.
            boolean notNull = "1".equals(column[2]);
            String definition = "`" + column[0] + "` " + column[1];
            if (notNull) {
                definition += " NOT NULL DEFAULT " + ("INTEGER".equals(column[1]) ? "0" : "''");
            }
            // ADD COLUMN appends at the end of the table, so an upgraded table's column order can
            // differ from the order in its CREATE statement.
            db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN " + definition);
        }
    }

    private static Set<String> columnsOf(SupportSQLiteDatabase db, String table) {
        Set<String> names = new HashSet<>();
        try (Cursor cursor = db.query("PRAGMA table_info(`" + table + "`)")) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                names.add(cursor.getString(nameIndex));
            }
        }
        return names;
    }
}
