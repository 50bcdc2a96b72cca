/*
 * Concrete Room database behind NotificationDb, which Room instantiates for the abstract class. It
 * creates the two DAOs lazily and defines the version 3 schema of the Notification and Sender
 * tables. It checks an opened file against that schema and turns on foreign keys for each
 * connection. It also empties both tables on request and tells the invalidation tracker which
 * tables it watches. createOpenHelper wires the schema callbacks into the SQLite open helper that
 * Room drives on create, open and upgrade.
 */
package com.melrinia.mobile.lanletia.db.internal;

import androidx.room.util.TableInfo;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import data.notification.EventDao;
import dao.EventDaoImpl;
import data.notification.NotificationDao;
import data.notification.NotificationDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;

public final class NotificationDb_Impl extends NotificationDb {
   /**
    * Volatile so the unlocked read in the getters sees a fully constructed DAO published by
    * another thread.
    */
   private volatile NotificationDao notificationDao;
   private volatile EventDao senderDao;

   @Override
   public NotificationDao getNotificationDao() {
      // Fast path without locking once the DAO exists.
      if (this.notificationDao != null) {
         return this.notificationDao;
      }
      NotificationDao dao;
      synchronized (this) {
         // Checked again under the lock, because two threads can both pass the first check; only
         // the first of them constructs the DAO.
         if (this.notificationDao == null) {
            this.notificationDao = new NotificationDaoImpl(this);
         }
         dao = this.notificationDao;
      }
      return dao;
   }

   @Override
   public EventDao getSenderDao() {
      if (this.senderDao != null) {
         return this.senderDao;
      }
      EventDao dao;
      synchronized (this) {
         if (this.senderDao == null) {
            this.senderDao = new EventDaoImpl(this);
         }
         dao = this.senderDao;
      }
      return dao;
   }

   @Override
   public void clearAllTables() {
      // Room's check throws if called on the main thread, since the deletes and VACUUM below
      // block.
      super.assertNotMainThread();
      SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();

      try {
         super.beginTransaction();
         // Defers foreign-key checks to commit, so the Notification rows pointing at Sender can be
         // deleted in this order without an intermediate constraint failure.
         writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
         writableDatabase.execSQL("DELETE FROM `Notification`");
         writableDatabase.execSQL("DELETE FROM `Sender`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // Flushes the write-ahead log into the main file; the cursor is closed at once because
         // its rows are unused.
         writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite refuses VACUUM inside a transaction, so the file is only compacted when no outer
         // transaction is still open on this connection.
         if (!writableDatabase.inTransaction()) {
            writableDatabase.execSQL("VACUUM");
         }

      }

   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      // No table maps to a shadow table, so this map stays empty.
      HashMap<String, String> shadowTables = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      // These table names must match the tables created in createAllTables(). Both maps are empty because the
      // schema defines no views.
      return new InvalidationTracker(this, shadowTables, viewTables, new String[]{"Notification", "Sender"});
   }

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Schema version 3; the first hash passed after the delegate must equal the one stored in
      // room_master_table by createAllTables, or opening an existing file fails.
      RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
         @Override
         public void createAllTables(SupportSQLiteDatabase database) {
            // This column list, the foreign key and the index must stay identical to the
            // expectations built in onValidateSchema(), or validation on open fails.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER NOT NULL, `pushId` TEXT NOT NULL, `senderId` INTEGER NOT NULL, `content` TEXT, `date` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `validTime` INTEGER NOT NULL, `serverTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isAnswered` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`senderId`) REFERENCES `Sender`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Indexes the child key so cascades on a Sender update or delete need no full scan of
            // Notification.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Notification_senderId` ON `Notification` (`senderId`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Sender` (`id` INTEGER NOT NULL, `shortName` TEXT NOT NULL, `lastMessage` TEXT, `date` INTEGER NOT NULL, `color` TEXT NOT NULL, `logo` TEXT NOT NULL, `status` INTEGER NOT NULL, `newNotificationCount` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // Room's bookkeeping table; the identity hash written next lets a later open tell
            // whether the file was created for this schema.
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de32222c9e31c78f999411695947ad21')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase database) {
            // Used for destructive migration; Notification is dropped first because it references
            // Sender.
            database.execSQL("DROP TABLE IF EXISTS `Notification`");
            database.execSQL("DROP TABLE IF EXISTS `Sender`");
            // mCallbacks is null when no callbacks were added to the builder.
            if (NotificationDb_Impl.this.mCallbacks != null) {
               int size = NotificationDb_Impl.this.mCallbacks.size();
               for (int i = 0; i < size; i++) {
                  ((RoomDatabase.Callback) NotificationDb_Impl.this.mCallbacks.get(i)).onDestructiveMigration(database);
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase database) {
            if (NotificationDb_Impl.this.mCallbacks != null) {
               int size = NotificationDb_Impl.this.mCallbacks.size();
               for (int i = 0; i < size; i++) {
                  ((RoomDatabase.Callback) NotificationDb_Impl.this.mCallbacks.get(i)).onCreate(database);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase database) {
            // Stored before the tracker is initialized, because the tracker works through this
            // database.
            NotificationDb_Impl.this.mDatabase = database;
            // SQLite starts each connection with foreign keys off, so the CASCADE rules on
            // Notification only apply after this runs on every open.
            database.execSQL("PRAGMA foreign_keys = ON");
            // Sets up the tracking state that lets observers be notified when Notification or
            // Sender change.
            NotificationDb_Impl.this.internalInitInvalidationTracker(database);
            if (NotificationDb_Impl.this.mCallbacks != null) {
               int size = NotificationDb_Impl.this.mCallbacks.size();
               for (int i = 0; i < size; i++) {
                  ((RoomDatabase.Callback) NotificationDb_Impl.this.mCallbacks.get(i)).onOpen(database);
               }
            }

         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase database) {
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase database) {
            // Removes Room's FTS sync triggers before migrations change the schema.
            DBUtil.dropFtsSyncTriggers(database);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            // The expected shape of Notification, mirroring the CREATE TABLE statement in createAllTables().
            HashMap<String, TableInfo.Column> notificationColumns = new HashMap<>(11);
            notificationColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            notificationColumns.put("pushId", new TableInfo.Column("pushId", "TEXT", true, 0, null, 1));
            notificationColumns.put("senderId", new TableInfo.Column("senderId", "INTEGER", true, 0, null, 1));
            notificationColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
            notificationColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
            notificationColumns.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", true, 0, null, 1));
            notificationColumns.put("validTime", new TableInfo.Column("validTime", "INTEGER", true, 0, null, 1));
            notificationColumns.put("serverTime", new TableInfo.Column("serverTime", "INTEGER", true, 0, null, 1));
            notificationColumns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
            notificationColumns.put("isAnswered", new TableInfo.Column("isAnswered", "INTEGER", true, 0, null, 1));
            notificationColumns.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
            HashSet<TableInfo.ForeignKey> notificationForeignKeys = new HashSet<>(1);
            // Arguments are referenced table, ON DELETE action, ON UPDATE action, child columns
            // and parent columns, matching the FOREIGN KEY clause in createAllTables.
            notificationForeignKeys.add(new TableInfo.ForeignKey("Sender", "CASCADE", "CASCADE", Arrays.asList(new String[]{"senderId"}), Arrays.asList(new String[]{"id"})));
            HashSet<TableInfo.Index> notificationIndices = new HashSet<>(1);
            // Non-unique index over senderId in ascending order, matching
            // index_Notification_senderId.
            notificationIndices.add(new TableInfo.Index("index_Notification_senderId", false, Arrays.asList(new String[]{"senderId"}), Arrays.asList(new String[]{"ASC"})));
            TableInfo notificationExpected = new TableInfo("Notification", notificationColumns, notificationForeignKeys, notificationIndices);
            // Reads the live table's columns, keys and indices from the file; equals compares them
            // as a whole, so one extra or differently typed column fails.
            TableInfo notificationFound = TableInfo.read(database, "Notification");
            if (!notificationExpected.equals(notificationFound)) {
               // A false result makes Room fail the open with this text, which prints both shapes
               // to show the mismatch.
               return new RoomOpenHelper.ValidationResult(false, "Notification(com.melrinia.mobile.lanletia.db.entity.Notification).\n Expected:\n" + notificationExpected + "\n Found:\n" + notificationFound);
            } else {
               // Sender is checked only after Notification matches, so only the first mismatching
               // table is reported.
               HashMap<String, TableInfo.Column> senderColumns = new HashMap<>(9);
               senderColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
               senderColumns.put("shortName", new TableInfo.Column("shortName", "TEXT", true, 0, null, 1));
               senderColumns.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, 1));
               senderColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
               senderColumns.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
               senderColumns.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, 1));
               senderColumns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
               senderColumns.put("newNotificationCount", new TableInfo.Column("newNotificationCount", "INTEGER", true, 0, null, 1));
               senderColumns.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
               // Sender has no foreign keys or indices, so any found on disk cause a mismatch.
               HashSet<TableInfo.ForeignKey> senderForeignKeys = new HashSet<>(0);
               HashSet<TableInfo.Index> senderIndices = new HashSet<>(0);
               TableInfo senderExpected = new TableInfo("Sender", senderColumns, senderForeignKeys, senderIndices);
               TableInfo senderFound = TableInfo.read(database, "Sender");
               if (!senderExpected.equals(senderFound)) {
                  return new RoomOpenHelper.ValidationResult(false, "Sender(com.melrinia.mobile.lanletia.db.entity.Sender).\n Expected:\n" + senderExpected + "\n Found:\n" + senderFound);
               } else {
                  return new RoomOpenHelper.ValidationResult(true, null);
               }
            }
         }
      }, "de32222c9e31c78f999411695947ad21", "dd4d7bb01030dac8e9e468ba282d658c");
      // RoomOpenHelper is registered as the callback, so the delegate above runs when the file is
      // created, opened or upgraded.
      SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
      // The factory comes from the builder's configuration, so this is the point where a different
      // SQLite implementation is supplied.
      return config.sqliteOpenHelperFactory.create(configuration);
   }

   @Override
   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
      // No automatic migrations; upgrades rely on the migrations added to the builder.
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // With no auto migrations, no spec classes are required.
      return new HashSet<>();
   }

   @Override
   protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // Maps each DAO interface to the converter classes its implementation needs, so Room can
      // match them against the converters supplied to the builder.
      HashMap map = new HashMap<>();
      map.put(NotificationDao.class, NotificationDaoImpl.getRequiredConverters());
      map.put(EventDao.class, EventDaoImpl.getRequiredConverters());
      return map;
   }
}
