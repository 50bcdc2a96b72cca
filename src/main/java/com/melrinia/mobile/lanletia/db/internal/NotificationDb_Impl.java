package com.melrinia.mobile.lanletia.db.internal;

import X1.f_2;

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

public final class NotificationDb_Impl extends NotificationDb {
   /**
    * Volatile so that a DAO created on one thread is seen fully constructed on another without
    * taking the lock.
    */
   private volatile NotificationDao notificationDao;
   private volatile EventDao senderDao;

   @Override
   public NotificationDao getNotificationDao() {
      // This fast path skips the lock once the DAO exists. The second check inside the lock keeps
      // two racing threads from building two DAOs.
      if (this.notificationDao != null) {
         return this.notificationDao;
      }
      NotificationDao dao;
      synchronized (this) {
         if (this.notificationDao == null) {
            this.notificationDao = new NotificationDaoImpl(this);
         }
         dao = this.notificationDao;
      }
      return dao;
   }

   @Override
   public EventDao getSenderDao() {
      // Uses the same double-checked creation as getNotificationDao.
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
   public void f() {
      super.c();
      SupportSQLiteDatabase writableDatabase = super.m().getWritableDatabase();

      // The deletes run inside the try, so the finally block still runs, checkpointing and
      // compacting, when a delete throws.
      try {
         super.e();
         // Foreign key checks are deferred to commit, so Notification rows that reference Sender
         // can be removed in either order.
         writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
         writableDatabase.execSQL("DELETE FROM `Notification`");
         writableDatabase.execSQL("DELETE FROM `Sender`");
         super.B();
      } finally {
         super.j();
         // A FULL checkpoint copies the write-ahead log back into the main file before VACUUM
         // rebuilds it.
         writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite rejects VACUUM inside an open transaction, so it is skipped while one is still
         // active.
         if (!writableDatabase.inTransaction()) {
            writableDatabase.execSQL("VACUUM");
         }

      }

   }

   @Override
   protected InvalidationTracker h() {
      HashMap<String, String> shadowTables = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      // These table names must match the tables created in a(). Both maps are empty because the
      // schema defines no views.
      return new InvalidationTracker(this, shadowTables, viewTables, new String[]{"Notification", "Sender"});
   }

   @Override
   protected SupportSQLiteOpenHelper i(DatabaseConfiguration config) {
      RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
         @Override
         public void a(SupportSQLiteDatabase database) {
            // This column list, the foreign key and the index must stay identical to the
            // expectations built in g(), or validation on open fails.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER NOT NULL, `pushId` TEXT NOT NULL, `senderId` INTEGER NOT NULL, `content` TEXT, `date` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `validTime` INTEGER NOT NULL, `serverTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isAnswered` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`senderId`) REFERENCES `Sender`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Notification_senderId` ON `Notification` (`senderId`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Sender` (`id` INTEGER NOT NULL, `shortName` TEXT NOT NULL, `lastMessage` TEXT, `date` INTEGER NOT NULL, `color` TEXT NOT NULL, `logo` TEXT NOT NULL, `status` INTEGER NOT NULL, `newNotificationCount` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // The hash written here is the same string passed to the RoomOpenHelper below. INSERT
            // OR REPLACE with a fixed id keeps a single row.
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de32222c9e31c78f999411695947ad21')");
         }

         @Override
         public void b(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `Notification`");
            database.execSQL("DROP TABLE IF EXISTS `Sender`");
            if (NotificationDb_Impl.this.h != null) {
               int size = NotificationDb_Impl.this.h.size();
               for (int i = 0; i < size; i++) {
                  ((RoomDatabase.Callback) NotificationDb_Impl.this.h.get(i)).b(database);
               }
            }

         }

         @Override
         protected void c(SupportSQLiteDatabase database) {
            if (NotificationDb_Impl.this.h != null) {
               int size = NotificationDb_Impl.this.h.size();
               for (int i = 0; i < size; i++) {
                  ((RoomDatabase.Callback) NotificationDb_Impl.this.h.get(i)).a(database);
               }
            }

         }

         @Override
         public void d(SupportSQLiteDatabase database) {
            NotificationDb_Impl.this.a = database;
            // SQLite leaves foreign keys off for each new connection, so this runs on every open.
            // Without it the CASCADE rules on Notification.senderId have no effect.
            database.execSQL("PRAGMA foreign_keys = ON");
            NotificationDb_Impl.this.u(database);
            if (NotificationDb_Impl.this.h != null) {
               int size = NotificationDb_Impl.this.h.size();
               for (int i = 0; i < size; i++) {
                  ((RoomDatabase.Callback) NotificationDb_Impl.this.h.get(i)).c(database);
               }
            }

         }

         @Override
         public void e(SupportSQLiteDatabase database) {
         }

         @Override
         public void f(SupportSQLiteDatabase database) {
            X1.c_2.a(database);
         }

         @Override
         protected RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase database) {
            // The expected shape of Notification, mirroring the CREATE TABLE statement in a().
            HashMap<String, f_2.a_2> notificationColumns = new HashMap<>(11);
            notificationColumns.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
            notificationColumns.put("pushId", new f_2.a_2("pushId", "TEXT", true, 0, null, 1));
            notificationColumns.put("senderId", new f_2.a_2("senderId", "INTEGER", true, 0, null, 1));
            notificationColumns.put("content", new f_2.a_2("content", "TEXT", false, 0, null, 1));
            notificationColumns.put("date", new f_2.a_2("date", "INTEGER", true, 0, null, 1));
            notificationColumns.put("saveTime", new f_2.a_2("saveTime", "INTEGER", true, 0, null, 1));
            notificationColumns.put("validTime", new f_2.a_2("validTime", "INTEGER", true, 0, null, 1));
            notificationColumns.put("serverTime", new f_2.a_2("serverTime", "INTEGER", true, 0, null, 1));
            notificationColumns.put("status", new f_2.a_2("status", "INTEGER", true, 0, null, 1));
            notificationColumns.put("isAnswered", new f_2.a_2("isAnswered", "INTEGER", true, 0, null, 1));
            notificationColumns.put("mimeType", new f_2.a_2("mimeType", "TEXT", true, 0, null, 1));
            HashSet<f_2.b_2> notificationForeignKeys = new HashSet<>(1);
            notificationForeignKeys.add(new f_2.b_2("Sender", "CASCADE", "CASCADE", Arrays.asList(new String[]{"senderId"}), Arrays.asList(new String[]{"id"})));
            HashSet<f_2.d_2> notificationIndices = new HashSet<>(1);
            notificationIndices.add(new f_2.d_2("index_Notification_senderId", false, Arrays.asList(new String[]{"senderId"}), Arrays.asList(new String[]{"ASC"})));
            f_2 notificationExpected = new f_2("Notification", notificationColumns, notificationForeignKeys, notificationIndices);
            f_2 notificationFound = f_2.a(database, "Notification");
            // Sender is only checked once Notification matches. The first mismatch is reported
            // with both the expected and the found description.
            if (!notificationExpected.equals(notificationFound)) {
               return new RoomOpenHelper.ValidationResult(false, "Notification(com.melrinia.mobile.lanletia.db.entity.Notification).\n Expected:\n" + notificationExpected + "\n Found:\n" + notificationFound);
            } else {
               HashMap<String, f_2.a_2> senderColumns = new HashMap<>(9);
               senderColumns.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
               senderColumns.put("shortName", new f_2.a_2("shortName", "TEXT", true, 0, null, 1));
               senderColumns.put("lastMessage", new f_2.a_2("lastMessage", "TEXT", false, 0, null, 1));
               senderColumns.put("date", new f_2.a_2("date", "INTEGER", true, 0, null, 1));
               senderColumns.put("color", new f_2.a_2("color", "TEXT", true, 0, null, 1));
               senderColumns.put("logo", new f_2.a_2("logo", "TEXT", true, 0, null, 1));
               senderColumns.put("status", new f_2.a_2("status", "INTEGER", true, 0, null, 1));
               senderColumns.put("newNotificationCount", new f_2.a_2("newNotificationCount", "INTEGER", true, 0, null, 1));
               senderColumns.put("mimeType", new f_2.a_2("mimeType", "TEXT", true, 0, null, 1));
               // Sender has no foreign keys or indices of its own, so both sets stay empty.
               HashSet<f_2.b_2> senderForeignKeys = new HashSet<>(0);
               HashSet<f_2.d_2> senderIndices = new HashSet<>(0);
               f_2 senderExpected = new f_2("Sender", senderColumns, senderForeignKeys, senderIndices);
               f_2 senderFound = f_2.a(database, "Sender");
               if (!senderExpected.equals(senderFound)) {
                  return new RoomOpenHelper.ValidationResult(false, "Sender(com.melrinia.mobile.lanletia.db.entity.Sender).\n Expected:\n" + senderExpected + "\n Found:\n" + senderFound);
               } else {
                  return new RoomOpenHelper.ValidationResult(true, null);
               }
            }
         }
      }, "de32222c9e31c78f999411695947ad21", "dd4d7bb01030dac8e9e468ba282d658c");
      SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.a(config.b).c(config.c).b(openHelper).a();
      return config.a.create(configuration);
   }

   @Override
   public List<W1.b_2> k(Map<Class<? extends W1.a_2>, W1.a_2> specs) {
      return Arrays.asList(new W1.b_2[0]);
   }

   @Override
   public Set<Class<? extends W1.a_2>> o() {
      return new HashSet<>();
   }

   @Override
   protected Map<Class<?>, List<Class<?>>> p() {
      HashMap map = new HashMap<>();
      map.put(NotificationDao.class, NotificationDaoImpl.getRequiredConverters());
      map.put(EventDao.class, EventDaoImpl.getRequiredConverters());
      return map;
   }
}
