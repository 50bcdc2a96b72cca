/*
 * Turns a StdNotificationsMapperParams into a NotificationItemModel through the single shared
 * INSTANCE, taking the id, title, text and timestamp from the wrapped message and the client and
 * employee names from the params themselves.
 */
package mapper.notification;

import app.mapper2.Mapper;
import app.notifications.model.NotificationItemModel;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationMapper implements Mapper<StdNotificationsMapperParams, NotificationItemModel> {
    public static final NotificationMapper INSTANCE = new NotificationMapper();

    private NotificationMapper() {
    }

    @Override
    public NotificationItemModel map(StdNotificationsMapperParams notificationParams) {
        Intrinsics.checkNotNullParameter(notificationParams, "from");
        // The message timestamp goes straight into new Date, so it is read as milliseconds since
        // the epoch.
        return new NotificationItemModel(notificationParams.getMessage().getId(), notificationParams.getMessage().getTitle(), notificationParams.getMessage().getText(), new Date(notificationParams.getMessage().getTimestamp()), notificationParams.getClientName(), notificationParams.getEmployeeName());
    }
}
