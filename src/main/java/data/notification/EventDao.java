/*
 * Storage contract for Sender records keyed by a long id. It covers inserts, single-field updates,
 * counts, existence checks and deletes, and returns lookup by id as an RxJava Single.
 */
package data.notification;

import entity.Sender;

import io.reactivex.rxjava3.core.Single;

public interface EventDao {

    Single<Sender> observeById(long id);

    void insertEntry(Sender sender);

    void updateFlag(long id, int flag);

    void updateText(long id, String content);

    void updateLastMessage(long id, String lastMessage, String mimeType, long date);

    int countById(long id);

    void deleteById(long id);

    void clear();

    void insert(long id, String contactId, String description, long time);

    boolean exists(long id);
}
