/*
 * Forwards each notification call to NotificationApi unchanged and hands back the API's
 * Completable or Single as is. The only work added is Kotlin's null check on the sign, token and
 * reply arguments, which throws before the API is called.
 */
package network;

import com.melrinia.mobile.lanletia.api.model.NotificationInfo;
import com.melrinia.mobile.lanletia.api.model.NotificationReply;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import notification.api.NotificationApi;

/**
 * The notification service's side of the notifications: confirming receipt, replying, loading a
 * notification and finding the recipients a notification could not reach.
 */
public final class NotificationsNetworkDataSource {
    private final NotificationApi api;

    public NotificationsNetworkDataSource(NotificationApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * notificationId may be null here and in getNotification, while getBadNotifications takes a
     * primitive long.
     */
    public final Completable confirmNotification(long senderId, Long notificationId, String sign) {
        Intrinsics.checkNotNullParameter(sign, "sign");
        return this.api.confirm(senderId, notificationId, sign);
    }

    public final Completable reply(long senderId, NotificationReply reply) {
        Intrinsics.checkNotNullParameter(reply, "reply");
        return this.api.sendReply(senderId, reply);
    }

    /**
     * The map of ids to strings comes straight from getRecipients, with nothing filtered or
     * copied.
     */
    public final Single<HashMap<Long, String>> getBadNotifications(long senderId, long notificationId, String sign) {
        Intrinsics.checkNotNullParameter(sign, "sign");
        return this.api.getRecipients(senderId, notificationId, sign);
    }

    /**
     * The token goes into the same API slot that confirmNotification and getBadNotifications fill
     * with sign.
     */
    public final Single<NotificationInfo> getNotification(long senderId, Long notificationId, String signedMessageToken) {
        Intrinsics.checkNotNullParameter(signedMessageToken, "signedMessageToken");
        return this.api.getNotification(senderId, notificationId, signedMessageToken);
    }
}
