/*
 * Reads and writes rows of the Notification table through Room, turning each row into a
 * Notification object and back. The constructor builds one insertion adapter and five reusable SQL
 * statements over the given database. Each write method acquires its statement, binds arguments,
 * runs it inside a transaction and releases it. getById reads at once on the calling thread, while
 * the other reads return an RxJava Single whose query runs when it is subscribed. Every read maps
 * the eleven columns by name, in the insert's column order, to the Notification constructor.
 */
package data.notification;

import android.database.Cursor;

import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Notification;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationDaoImpl implements NotificationDao {
    /**
     * Database that every statement and query runs against; it also supplies the transactions that
     * wrap each write.
     */
    private final RoomDatabase db;
    /**
     * Binds one Notification to the eleven placeholders of the insert and is reused by every
     * insert call.
     */
    private final EntityInsertionAdapter<Notification> insertionAdapter;
    /**
     * A SharedSQLiteStatement hands out its compiled statement while that statement is free and
     * makes a fresh one while it is in use, so each acquire must be paired with a release.
     */
    private final SharedSQLiteStatement markAnsweredStatement;
    private final SharedSQLiteStatement markReadStatement;
    private final SharedSQLiteStatement updateStatusStatement;
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only builds the statement objects; no SQL is compiled or run until a method first acquires a
     * statement.
     */
    public NotificationDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<Notification>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Notification value) {
                // Placeholder indexes follow the column list in createQuery, from 1 for id to 11
                // for mimeType. Reordering one side without the other stores values in the wrong
                // columns.
                stmt.bindLong(1, value.getId());
                // Nullable text fields are bound as SQL NULL when absent instead of being passed
                // to bindString.
                if (value.getPushId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPushId());
                }
                stmt.bindLong(3, value.getSenderId());
                if (value.getContent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getContent());
                }
                // The numeric fields are bound directly from primitives, so they are never stored
                // as NULL.
                stmt.bindLong(5, value.getDate());
                stmt.bindLong(6, value.getSaveTime());
                stmt.bindLong(7, value.getValidTime());
                stmt.bindLong(8, value.getServerTime());
                stmt.bindLong(9, value.getStatus());
                stmt.bindLong(10, value.getAnswered());
                if (value.getMimeType() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMimeType());
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips a row that breaks a table constraint without throwing, and the
                // stored row stays as it was.
                return "INSERT OR IGNORE INTO `Notification` (`id`,`pushId`,`senderId`,`content`,`date`,`saveTime`,`validTime`,`serverTime`,`status`,`isAnswered`,`mimeType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.markAnsweredStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Sets isAnswered to 1 on the row with the bound id and leaves its other columns
                // untouched.
                return "UPDATE Notification SET isAnswered = 1 WHERE id = ?";
            }
        };
        this.markReadStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Sets status to 1 on the row with the bound id, whatever its current value.
                return "UPDATE Notification SET status = 1 WHERE id = ?";
            }
        };
        this.updateStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Touches every row of one sender, not a single notification. Placeholder 1 is the
                // new status and placeholder 2 is the sender id.
                return "UPDATE Notification SET status = ? WHERE senderId = ?";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Notification WHERE id = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row but keeps the table.
                return "DELETE FROM Notification";
            }
        };
    }

    /**
     * Room asks for the type converters this class relies on; none are needed because every column
     * maps to long, int or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(Notification notification) {
        // Room's guard against running this blocking call inside a suspending transaction; it
        // throws instead of proceeding.
        this.db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // transaction back.
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(notification);
            this.db.setTransactionSuccessful();
        } finally {
            // endTransaction runs on every path, so no transaction is left open after a failure.
            this.db.endTransaction();
        }
    }

    @Override
    public void updateStatusBySender(long senderId, int status) {
        this.db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction begins. Binding follows the
        // SQL: status goes to placeholder 1 and senderId to placeholder 2.
        SupportSQLiteStatement _stmt = this.updateStatusStatement.acquire();
        _stmt.bindLong(1, status);
        _stmt.bindLong(2, senderId);
        this.db.beginTransaction();
        try {
            // With senderId 7 and status 2, every row whose senderId is 7 gets status 2. If no row
            // matches, nothing changes and no error is raised.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Releasing after endTransaction returns the statement to the shared slot, so the next
            // call reuses it instead of compiling a new one.
            this.updateStatusStatement.release(_stmt);
        }
    }

    @Override
    public Notification getById(long senderId) {
        // This lookup filters by senderId and keeps only the newest row. For sender 7 with rows
        // (id 3, date 100), (id 5, date 100) and (id 4, date 90), it returns id 5 because the tie
        // on date goes to the higher id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Notification WHERE senderId = ? ORDER BY date DESC, id DESC LIMIT 1", 1);
        query.bindLong(1, senderId);
        // Runs synchronously on the calling thread, unlike the reads that return a Single.
        this.db.assertNotSuspendingTransaction();
        Notification _result = null;
        // false turns off Room's cursor copy, and no cancellation signal is passed.
        Cursor _cursor = DBUtil.query(this.db, query, false, null);
        try {
            // Column positions are resolved by name once, before any row is read; a missing column
            // throws at this point.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushId");
            int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
            int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime");
            int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnswered");
            int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
            // moveToFirst is false on an empty result, which leaves _result null, so a sender
            // without notifications yields null.
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                // isNull turns a stored NULL in a text column into Java null.
                String _tmpPushId = _cursor.isNull(_cursorIndexOfPushId) ? null : _cursor.getString(_cursorIndexOfPushId);
                long _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
                String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
                long _tmpValidTime = _cursor.getLong(_cursorIndexOfValidTime);
                long _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
                int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                int _tmpAnswered = _cursor.getInt(_cursorIndexOfAnswered);
                String _tmpMimeType = _cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType);
                // Constructor arguments follow the same column order as the insert binding.
                _result = new Notification(_tmpId, _tmpPushId, _tmpSenderId, _tmpContent, _tmpDate, _tmpSaveTime, _tmpValidTime, _tmpServerTime, _tmpStatus, _tmpAnswered, _tmpMimeType);
            }
            return _result;
        } finally {
            // The cursor is closed and the query handed back to Room's pool on every path,
            // including a failed column lookup.
            _cursor.close();
            query.release();
        }
    }

    @Override
    public Single<List<Notification>> getAll() {
        // The query is acquired once, when the Single is built, and has no arguments to bind.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Notification ORDER BY date", 0);
        // createSingle runs call() only when the Single is subscribed. Each subscription reads the
        // table once and does not follow later changes.
        return RxRoom.createSingle(new Callable<List<Notification>>() {
            @Override
            protected void finalize() {
                // The query goes back to Room's pool only when the callable is garbage collected,
                // so every subscription of this Single reuses the same query.
                query.release();
            }

            @Override
            public List<Notification> call() {
                // Reads open no transaction, and each call opens and closes its own cursor.
                Cursor _cursor = DBUtil.query(NotificationDaoImpl.this.db, query, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushId");
                    int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
                    int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime");
                    int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnswered");
                    int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
                    // The list is sized to the row count up front; an empty table yields an empty
                    // list, not an error.
                    List<Notification> _result = new ArrayList<>(_cursor.getCount());
                    // Rows arrive oldest date first, and the SQL sets no order among rows with
                    // equal dates.
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpPushId = _cursor.isNull(_cursorIndexOfPushId) ? null : _cursor.getString(_cursorIndexOfPushId);
                        long _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
                        String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                        long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        long _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
                        long _tmpValidTime = _cursor.getLong(_cursorIndexOfValidTime);
                        long _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
                        int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        int _tmpAnswered = _cursor.getInt(_cursorIndexOfAnswered);
                        String _tmpMimeType = _cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType);
                        _result.add(new Notification(_tmpId, _tmpPushId, _tmpSenderId, _tmpContent, _tmpDate, _tmpSaveTime, _tmpValidTime, _tmpServerTime, _tmpStatus, _tmpAnswered, _tmpMimeType));
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query stays alive for later
                    // subscriptions.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Single<List<Notification>> getUnansweredByMimeType(final String mimeType) {
        // A row qualifies only when isAnswered is 0 and mimeType matches exactly, and results come
        // oldest date first.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Notification WHERE isAnswered = 0 AND mimeType = ? ORDER BY date", 1);
        // A null mimeType binds SQL NULL, which never compares equal under =, so the list is then
        // empty.
        if (mimeType == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, mimeType);
        }
        return RxRoom.createSingle(new Callable<List<Notification>>() {
            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            public List<Notification> call() {
                // Runs on the subscriber's thread each time the Single is subscribed, using the
                // mimeType bound when the Single was built.
                Cursor _cursor = DBUtil.query(NotificationDaoImpl.this.db, query, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushId");
                    int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
                    int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime");
                    int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnswered");
                    int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
                    // Pre-sized like getAll; when nothing matches, the list is empty and the
                    // Single still succeeds.
                    List<Notification> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpPushId = _cursor.isNull(_cursorIndexOfPushId) ? null : _cursor.getString(_cursorIndexOfPushId);
                        long _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
                        String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                        long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        long _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
                        long _tmpValidTime = _cursor.getLong(_cursorIndexOfValidTime);
                        long _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
                        int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        int _tmpAnswered = _cursor.getInt(_cursorIndexOfAnswered);
                        String _tmpMimeType = _cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType);
                        _result.add(new Notification(_tmpId, _tmpPushId, _tmpSenderId, _tmpContent, _tmpDate, _tmpSaveTime, _tmpValidTime, _tmpServerTime, _tmpStatus, _tmpAnswered, _tmpMimeType));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Single<List<Notification>> getBySenderId(final long senderId) {
        // Returns all rows of one sender, oldest date first; the interface's getNotifications
        // delegates here.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Notification WHERE senderId = ? ORDER BY date", 1);
        // The sender id is bound once, so resubscribing repeats the query for the same sender.
        query.bindLong(1, senderId);
        return RxRoom.createSingle(new Callable<List<Notification>>() {
            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            public List<Notification> call() {
                Cursor _cursor = DBUtil.query(NotificationDaoImpl.this.db, query, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushId");
                    int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
                    int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime");
                    int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnswered");
                    int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
                    List<Notification> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpPushId = _cursor.isNull(_cursorIndexOfPushId) ? null : _cursor.getString(_cursorIndexOfPushId);
                        long _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
                        String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                        long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        long _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
                        long _tmpValidTime = _cursor.getLong(_cursorIndexOfValidTime);
                        long _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
                        int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        int _tmpAnswered = _cursor.getInt(_cursorIndexOfAnswered);
                        String _tmpMimeType = _cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType);
                        _result.add(new Notification(_tmpId, _tmpPushId, _tmpSenderId, _tmpContent, _tmpDate, _tmpSaveTime, _tmpValidTime, _tmpServerTime, _tmpStatus, _tmpAnswered, _tmpMimeType));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public void deleteById(long id) {
        // Follows the same order as the other writes: guard, acquire, bind, transaction, release.
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        _stmt.bindLong(1, id);
        this.db.beginTransaction();
        try {
            // Deletes the rows whose id matches. An unknown id deletes nothing and raises no
            // error.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public void markRead(long id) {
        // Repeated calls leave the same state, since status is set to a fixed 1 rather than
        // toggled.
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.markReadStatement.acquire();
        _stmt.bindLong(1, id);
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.markReadStatement.release(_stmt);
        }
    }

    @Override
    public void markAnswered(long id) {
        // Like markRead, this writes a fixed value, so marking a row twice changes nothing
        // further.
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.markAnsweredStatement.acquire();
        _stmt.bindLong(1, id);
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.markAnsweredStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // Nothing is bound, but the statement still goes through acquire and release so that it
        // stays shared.
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public Single<Notification> observeById(final long id) {
        // Looks up by row id, unlike getById, which filters by senderId.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Notification WHERE id = ?", 1);
        query.bindLong(1, id);
        return RxRoom.createSingle(new Callable<Notification>() {
            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            public Notification call() {
                Cursor _cursor = DBUtil.query(NotificationDaoImpl.this.db, query, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushId");
                    int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
                    int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime");
                    int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnswered");
                    int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
                    Notification _result = null;
                    // At most one row can be read, because only the first cursor position is used.
                    if (_cursor.moveToFirst()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpPushId = _cursor.isNull(_cursorIndexOfPushId) ? null : _cursor.getString(_cursorIndexOfPushId);
                        long _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
                        String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                        long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        long _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
                        long _tmpValidTime = _cursor.getLong(_cursorIndexOfValidTime);
                        long _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
                        int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        int _tmpAnswered = _cursor.getInt(_cursorIndexOfAnswered);
                        String _tmpMimeType = _cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType);
                        _result = new Notification(_tmpId, _tmpPushId, _tmpSenderId, _tmpContent, _tmpDate, _tmpSaveTime, _tmpValidTime, _tmpServerTime, _tmpStatus, _tmpAnswered, _tmpMimeType);
                    }
                    // An empty result makes the Single fail with EmptyResultSetException rather
                    // than emit null, since an RxJava Single cannot emit null.
                    if (_result != null) {
                        return _result;
                    }
                    // The message carries the SQL text with its placeholder, not the bound id.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
