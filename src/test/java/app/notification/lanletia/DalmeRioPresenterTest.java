/*
 * Runs DalmeRioPresenter against a real in-memory Room notification database. Two senders are
 * stored with one message each; the presenter then loads sender 7's list and deletes its only
 * message. The test checks the adapter, the store and the empty-state flags the view received. The
 * io scheduler is swapped for a trampoline so repository work runs on the calling thread, and the
 * main looper is idled after each presenter call. tearDown undoes both the scheduler override and
 * the database.
 */
package app.notification.lanletia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.room.Room;

import com.melrinia.mobile.lanletia.db.internal.NotificationDb;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.base.presentation.BasePresenterView;
import app.storage.prefs.PinCodeStorage;
import data.notification2.NotificationsRepositoryImpl;
import data.notification2.SenderRepositoryImpl;
import database.NotificationsDbDataSource;
import database.SenderDbDataSource;
import entity.Notification;
import entity.Sender;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import logging.FileLogger;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.SharedPreferencesProvider;

/**
 * The messenger sender screen's job: the sender's messages from the messenger store, and a deleted
 * message gone from the store and the list, with the screen told when nothing is left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DalmeRioPresenterTest {
    private NotificationDb db;

    @After
    public void tearDown() {
        // Reset so the trampoline io scheduler set in the test does not carry over into other
        // tests.
        RxJavaPlugins.reset();
        // db stays null if the test failed before building it.
        if (db != null) {
            db.close();
        }
    }

    @Test
    public void loadsTheSendersMessagesAndDeletesOne() {
        // Trampoline runs io-scheduled work inline on the caller, so loads and deletes finish
        // before the looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets Room run queries on the test thread, which Room otherwise
        // refuses.
        db = Room.inMemoryDatabaseBuilder(context, NotificationDb.class).allowMainThreadQueries().build();
        NotificationsDbDataSource store = new NotificationsDbDataSource(db);
        NotificationsRepositoryImpl notifications = new NotificationsRepositoryImpl(null, store, db.getNotificationDao(), new FileLogger("Lanletia"));
        // Both repositories are built over the same data source and database instance.
        SenderRepositoryImpl senders = new SenderRepositoryImpl(store, null, new SenderDbDataSource(db), db.getSenderDao());
        // The messages' senders first: a message belongs to a stored sender.
        db.getSenderDao().insertEntry(new Sender(7L, "Bank", null, 1000L, "", "", 0, 0, "text/plain"));
        db.getSenderDao().insertEntry(new Sender(9L, "Tax office", null, 2000L, "", "", 0, 0, "text/plain"));
        // Message 1 belongs to sender 7 and message 2 to sender 9, one message per sender.
        notifications.saveNotification(new Notification(1L, "p1", 7L, "dGV4dA==", 1000L, 1000L, 0L, 1000L, 0, 0, "text/plain"));
        notifications.saveNotification(new Notification(2L, "p2", 9L, "dGV4dA==", 2000L, 2000L, 0L, 2000L, 0, 0, "text/plain"));

        List<Boolean> emptyStates = new ArrayList<>();
        // A lifecycle without the main-thread check, handed to the presenter through the view's
        // getLifecycle.
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(() -> null);
        BasePresenterView view = (BasePresenterView) Proxy.newProxyInstance(BasePresenterView.class.getClassLoader(),
                new Class<?>[]{BasePresenterView.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getContext":
                            return context;
                        // Each empty-state flag the presenter reports is kept in order; the checks
                        // read only the latest one.
                        case "onVisibilityChanged":
                            emptyStates.add((Boolean) args[0]);
                            return null;
                        case "getLifecycle":
                            return lifecycle;
                        default:
                            return null;
                    }
                });
        DalmeRioPresenter presenter = new DalmeRioPresenter(notifications, senders, new PinCodeStorage(new SharedPreferencesProvider(context)));
        presenter.attach(view);

        presenter.loadNotifications(7L, false);
        // Runs whatever is queued on the main looper, so results delivered there reach the adapter
        // and the view before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Sender 7's one message under its day header; sender 9's message is not in this list.
        assertEquals(2, presenter.getAdapter().getItemCount());
        // The latest flag is false while the list still holds the message.
        assertEquals(Boolean.FALSE, emptyStates.get(emptyStates.size() - 1));

        presenter.deleteNotification(1L);
        shadowOf(Looper.getMainLooper()).idle();
        // Sender 7 has no messages left in the store.
        assertTrue(notifications.getNotifications(7L).blockingGet().isEmpty());
        // The latest flag turns true once the list is empty.
        assertEquals(Boolean.TRUE, emptyStates.get(emptyStates.size() - 1));
        // Sender 9's message is untouched: one message remains across all senders.
        assertEquals(1, notifications.getAllNotifications().blockingGet().size());
    }
}
