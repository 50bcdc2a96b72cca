/*
 * Checks the rows NotificationAdapter builds from one sender's messages and the change notices it
 * sends. Rows are the messages plus one header row, of view type 111, for each day. Removing a
 * message keeps its day's header while that day still has messages. The second test registers an
 * observer that keeps a running row count from insert and remove notices, or gives up on a full
 * refresh, and checks that count against getItemCount after each change.
 */
package feed2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.recyclerview.widget.RecyclerView;
import entity.Notification;
import java.util.Arrays;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The messenger list of one sender: a day header before each day's messages, newest first, and no
 * header left without messages after a deletion.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationAdapterTest {
    /**
     * Returns the millis for the given day and hour of one fixed month in the default time zone;
     * clear zeroes the fields not set, such as seconds and milliseconds.
     */
    private static long at(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2026, Calendar.MARCH, day, hour, 0);
        return calendar.getTimeInMillis();
    }

    private static Notification message(long id, long date) {
        // Sender 7, with the same time in all three date fields, so whichever field the adapter
        // groups by, each message falls on the same day.
        return new Notification(id, "push" + id, 7L, "dGV4dA==", date, date, 0L, date, 0, 0, "text/plain");
    }

    @Test
    public void headsEachDayOfMessages() {
        NotificationAdapter adapter = new NotificationAdapter();
        // Messages 1 and 2 fall on day 2 and message 3 on day 5.
        adapter.setData(Arrays.asList(message(1, at(2, 9)), message(2, at(2, 15)), message(3, at(5, 10))), true);
        // Two days: one header each, before the three messages.
        assertEquals(5, adapter.getItemCount());
        int headers = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Counts the header rows by their view type.
            headers += adapter.getItemViewType(i) == 111 ? 1 : 0;
        }
        assertEquals(2, headers);
        assertEquals(111, adapter.getItemViewType(0));

        // A day that keeps a message keeps its header.
        adapter.removeNotification(2);
        // Removing message 2 takes away only its own row: 5 - 1 = 4.
        assertEquals(4, adapter.getItemCount());
        assertTrue(adapter.getLastItem() instanceof Notification);
    }

    @Test
    public void notifiesChangesThatMatchTheList() {
        NotificationAdapter adapter = new NotificationAdapter();
        adapter.setData(Arrays.asList(message(1, at(2, 9)), message(2, at(2, 15))), true);
        // The rows a list view would count from the adapter's notifications; -1 after a full refresh.
        int[] seen = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                seen[0] = -1;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Once a full refresh has been seen, the count stays unknown.
                seen[0] = seen[0] < 0 ? -1 : seen[0] + itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                seen[0] = seen[0] < 0 ? -1 : seen[0] - itemCount;
            }
        });

        adapter.setData(Arrays.asList(message(3, at(5, 10))), false);
        // After the update, either the adapter refreshed fully or its notices add up to its row
        // count.
        assertTrue(seen[0] == -1 || seen[0] == adapter.getItemCount());

        seen[0] = adapter.getItemCount();
        adapter.removeNotification(1);
        // Four rows remain: day 2's header and message 2, plus day 5's header and message 3. So
        // the second setData call kept the earlier rows.
        assertEquals(4, adapter.getItemCount());
        assertTrue(seen[0] == -1 || seen[0] == adapter.getItemCount());
    }
}
