/*
 * Holds one process-wide NotificationDb: Companion.getDatabase builds it with Room on the first
 * call, registering FirstMigration and SecondMigration, and every later call returns the stored
 * instance. Callers then get the notification and sender DAOs from it.
 */
package com.melrinia.mobile.lanletia.db.internal;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import data.notification.EventDao;
import data.notification.NotificationDao;

import migration.FirstMigration;
import migration.SecondMigration;

public abstract class NotificationDb extends RoomDatabase {
    /**
     * Null until getDatabase or setInstance assigns it, so getInstance returns null before the
     * first build.
     */
    private static NotificationDb instance;
    public static final Companion Companion = new Companion();

    public abstract NotificationDao getNotificationDao();

    public abstract EventDao getSenderDao();

    public static final NotificationDb getInstance() {
        return instance;
    }

    public static final void setInstance(NotificationDb database) {
        instance = database;
    }

    public static final class Companion {
        private Companion() {
        }

        // Builds the shared database with its migrations on first use
        public final synchronized NotificationDb getDatabase(Context context) {
            if (getInstance() == null) {
                // The application context is used so the long-lived database keeps no reference to
                // the caller's Activity or Service.
                setInstance(Room.databaseBuilder(context.getApplicationContext(), NotificationDb.class,
                        "NotificationDatabase").addMigrations(new FirstMigration(), new SecondMigration()).build());
            }


            NotificationDb database = getInstance();
            return database;
        }
    }
}
