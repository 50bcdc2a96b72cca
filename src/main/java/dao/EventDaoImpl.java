/*
 * Stores and reads the senders of notifications in the Room-managed Sender table, and counts their
 * unread rows in the Notification table. Each write acquires one of the shared compiled
 * statements, binds its arguments by position and goes through run(), which wraps the write in a
 * transaction and then hands the statement back. insertEntry writes a full Sender and replaces any
 * row with that id. insert adds a bare row only when the id is new, leaving the look columns
 * empty. Blocking reads close their cursor before returning, while observeById defers its query to
 * subscription.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import data.notification.EventDao;

import entity.Sender;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the Sender table (the senders of confirmation notifications). Writes run
 * synchronously in their own transaction on the caller's thread; observeById runs its query when
 * subscribed.
 */
public final class EventDaoImpl implements EventDao {
    private final RoomDatabase db;
    /**
     * Binds a Sender to the INSERT OR REPLACE below, field i to placeholder i; lastMessage is the
     * only column that may be bound as NULL.
     */
    private final EntityInsertionAdapter<Sender> insertionAdapter;
    private final SharedSQLiteStatement updateFlagStatement;
    private final SharedSQLiteStatement updateTextStatement;
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement clearStatement;
    /**
     * Each statement is compiled once and reused; every acquire must be paired with a release,
     * which run() does.
     */
    private final SharedSQLiteStatement insertStatement;
    private final SharedSQLiteStatement updateLastMessageStatement;

    public EventDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<Sender>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Sender value) {
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getShortName());
                if (value.getLastMessage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLastMessage());
                }
                stmt.bindLong(4, value.getDate());
                stmt.bindString(5, value.getColor());
                stmt.bindString(6, value.getLogo());
                stmt.bindLong(7, value.getStatus());
                stmt.bindLong(8, value.getNewNotificationCount());
                stmt.bindString(9, value.getMimeType());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Sender` (`id`,`shortName`,`lastMessage`,`date`,`color`,`logo`,`status`,`newNotificationCount`,`mimeType`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.updateFlagStatement = statement(database, "UPDATE Sender SET status = ? WHERE id = ?");
        this.updateTextStatement = statement(database, "UPDATE Sender SET lastMessage = ? WHERE id = ?");
        this.updateLastMessageStatement = statement(database, "UPDATE Sender SET lastMessage = ?, mimeType = ?, date = ? WHERE id = ?");
        this.deleteByIdStatement = statement(database, "DELETE FROM Sender WHERE id = ?");
        this.clearStatement = statement(database, "DELETE FROM Sender");
        // A sender first seen in a message: its id and short name, the message text and time; the
        // look fields stay empty until the sender list is loaded.
        this.insertStatement = statement(database,
                "INSERT OR IGNORE INTO `Sender` (`id`,`shortName`,`lastMessage`,`date`,`color`,`logo`,`status`,`newNotificationCount`,`mimeType`) VALUES (?,?,?,?,'','',0,0,'')");
    }

    /**
     * Wraps fixed SQL in a SharedSQLiteStatement, so each write reuses one compiled statement
     * instead of compiling it on every call.
     */
    private static SharedSQLiteStatement statement(RoomDatabase database, final String sql) {
        return new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    /** No type converters are needed: every column is a long, an int or a String. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Single<Sender> observeById(long id) {
        // The query is acquired and bound once, when observeById is called, and each subscription
        // runs that same bound query.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Sender WHERE id = ?", 1);
        query.bindLong(1, id);
        return RxRoom.createSingle(new Callable<Sender>() {
            @Override
            public Sender call() throws Exception {
                // Runs on the subscribing thread. An empty result becomes an
                // EmptyResultSetException, which reaches the Single as an error.
                Cursor cursor = DBUtil.query(EventDaoImpl.this.db, query, false, null);
                try {
                    if (!cursor.moveToFirst()) {
                        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                    }
                    return read(cursor);
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released only when the callable is collected, because later
                // subscriptions may still run it.
                query.release();
            }
        });
    }

    private static Sender read(Cursor cursor) {
        // Columns are found by name, so the column order of SELECT * does not matter. The
        // lastMessage index is fetched first because it is used twice, for the null check and for
        // the value.
        int lastMessage = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessage");
        return new Sender(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "shortName")),
                cursor.isNull(lastMessage) ? null : cursor.getString(lastMessage),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "date")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "color")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "logo")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "status")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "newNotificationCount")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "mimeType")));
    }

    @Override
    public void insertEntry(Sender sender) {
        // Fails fast when the current thread is inside a suspending transaction, where this
        // blocking write is not allowed.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // With INSERT OR REPLACE, an existing id is overwritten as a whole row, including its
            // look fields and counts.
            this.insertionAdapter.insert(sender);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void updateFlag(long id, int flag) {
        SupportSQLiteStatement stmt = this.updateFlagStatement.acquire();
        // Placeholder 1 is the new status and 2 is the id; an unknown id updates no row and raises
        // no error.
        stmt.bindLong(1, flag);
        stmt.bindLong(2, id);
        run(this.updateFlagStatement, stmt);
    }

    @Override
    public void updateText(long id, String content) {
        SupportSQLiteStatement stmt = this.updateTextStatement.acquire();
        // A null content stores SQL NULL in lastMessage, which read() turns back into null.
        if (content == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, content);
        }
        stmt.bindLong(2, id);
        run(this.updateTextStatement, stmt);
    }

    /** The sender's last message: its text, MIME type and time. */
    @Override
    public void updateLastMessage(long id, String lastMessage, String mimeType, long date) {
        SupportSQLiteStatement stmt = this.updateLastMessageStatement.acquire();
        if (lastMessage == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, lastMessage);
        }
        // A null MIME type is stored as an empty string, the same value insert() gives a new row.
        stmt.bindString(2, mimeType == null ? "" : mimeType);
        stmt.bindLong(3, date);
        stmt.bindLong(4, id);
        run(this.updateLastMessageStatement, stmt);
    }

    /** The number of unread notifications of the sender. */
    @Override
    public int countById(long id) {
        this.db.assertNotSuspendingTransaction();
        // Counts the sender's Notification rows with status 0. COUNT(*) always yields one row, so
        // a result of 0 means none match.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Notification WHERE senderId = ? AND status = 0", 1);
        query.bindLong(1, id);
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void deleteById(long id) {
        SupportSQLiteStatement stmt = this.deleteByIdStatement.acquire();
        stmt.bindLong(1, id);
        run(this.deleteByIdStatement, stmt);
    }

    @Override
    public void clear() {
        // Deletes every sender row; the Notification table is not touched here.
        run(this.clearStatement, this.clearStatement.acquire());
    }

    @Override
    public void insert(long id, String contactId, String description, long time) {
        // With INSERT OR IGNORE, an id already present keeps its row unchanged. For example,
        // insert(7, ...) on an existing sender 7 changes neither its text nor its time;
        // updateLastMessage changes those.
        SupportSQLiteStatement stmt = this.insertStatement.acquire();
        stmt.bindLong(1, id);
        // A null contactId becomes an empty short name, because the shortName column is always
        // bound as a string.
        if (contactId == null) {
            stmt.bindString(2, "");
        } else {
            stmt.bindString(2, contactId);
        }
        if (description == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, description);
        }
        stmt.bindLong(4, time);
        run(this.insertStatement, stmt);
    }

    @Override
    public boolean exists(long id) {
        this.db.assertNotSuspendingTransaction();
        // EXISTS returns a single row holding 1 or 0; the moveToFirst check only guards against an
        // empty cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM Sender WHERE id = ?)", 1);
        query.bindLong(1, id);
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs one write in its own transaction. release happens in finally after endTransaction, so
     * the shared statement is returned even when the write throws. A throwing write never reaches
     * setTransactionSuccessful, so it is rolled back.
     */
    private void run(SharedSQLiteStatement shared, SupportSQLiteStatement stmt) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            shared.release(stmt);
        }
    }
}
