/*
 * Do-nothing item-click handler the adapter starts with; a null item is rejected, anything else is
 * ignored.
 */
package notificationlist;

import kotlin.Unit;

import notification.NotificationItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultOnItemClick extends Lambda implements Function1 {

    public static final DefaultOnItemClick INSTANCE = new DefaultOnItemClick();

    DefaultOnItemClick() {
        super(1);
    }

    public final void invoke(NotificationItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        // A non-NotificationItem argument fails the cast; the result is always Unit.
        this.invoke((NotificationItem) p1);
        return Unit.INSTANCE;
    }
}
