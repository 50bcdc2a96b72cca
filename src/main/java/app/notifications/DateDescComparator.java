/*
 * Casts both arguments to notification models and compares their sent times with the operands
 * swapped, which reverses natural Date order; compareValues treats a null time as smallest, so
 * null times sort last.
 */
package app.notifications;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.notifications.model.NotificationItemModel;

// Orders notifications newest first.
public final class DateDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object notificationItemModel, Object notificationItemModel2) {
        return ComparisonsKt.compareValues(((NotificationItemModel) notificationItemModel2).getSentTime(),
                ((NotificationItemModel) notificationItemModel).getSentTime());
    }
}
