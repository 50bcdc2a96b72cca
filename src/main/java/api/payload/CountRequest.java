/*
 * Wraps a non-null NotificationsRemoveRequest as its only field and hands back the same object
 * from the getter, adding no values of its own.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Removes notifications; the answer is how many were removed.
 */
public final class CountRequest implements ApiRequest {
    public static final int $stable = 8;

    private final NotificationsRemoveRequest notifications;

    public CountRequest(NotificationsRemoveRequest notifications) {
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        this.notifications = notifications;
    }

    public final NotificationsRemoveRequest getNotifications() {
        return this.notifications;
    }
}
