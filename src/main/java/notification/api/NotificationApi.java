package notification.api;

import com.melrinia.mobile.lanletia.api.model.NotificationInfo;
import com.melrinia.mobile.lanletia.api.model.NotificationReply;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;

/**
 * The notification service's calls for one message of a sender (appMessageId): replying, the
 * recipients it could not reach, confirming receipt and loading it (msgId may be null; the signed
 * token or sign proves the client). NotificationApiClient implements it.
 */
public interface NotificationApi {
    Completable sendReply(long appMessageId, NotificationReply reply);

    Single<HashMap<Long, String>> getRecipients(long appMessageId, long msgId, String sign);

    Completable confirm(long appMessageId, Long msgId, String sign);

    Single<NotificationInfo> getNotification(long appMessageId, Long msgId, String signedMessageToken);
}
