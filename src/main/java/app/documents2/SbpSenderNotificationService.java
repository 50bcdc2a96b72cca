/*
 * Serves sender and notification data by delegating to SenderRepository, NotificationsRepository
 * and SessionManager. Reads pass the repositories' Single values straight through, except
 * getUnreadCount, which maps the sender through SenderStatusMapper. Each write wraps one
 * repository call in Completable.fromCallable, so nothing runs until subscription, and every new
 * subscription repeats the call. isNotificationsEnabled depends on the session state alone.
 */
package app.documents2;

import app.api2.LoyaltyService;

import data.notification2.NotificationsRepository;
import data.notification2.SenderRepository;

import entity.Notification;
import entity.Sender;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.session.SessionManager;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class SbpSenderNotificationService implements LoyaltyService {
    private final SenderRepository senderRepository;
    private final NotificationsRepository notificationRepository;
    private final SessionManager sessionManager;

    public SbpSenderNotificationService(SenderRepository senderRepository, NotificationsRepository notificationRepository, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(senderRepository, "senderRepository");
        this.senderRepository = senderRepository;
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        this.notificationRepository = notificationRepository;
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.sessionManager = sessionManager;
    }

    @Override
    public Single<Integer> getUnreadCount(long id) {
        // The emitted value is the Sender status field for this id; no count is computed here.
        Single<Sender> single = this.senderRepository.getSenderInfo(id);
        final SenderStatusMapper statusMapper = SenderStatusMapper.INSTANCE;
        Single<Integer> map = single.map(o -> {
            Intrinsics.checkNotNullParameter(statusMapper, "$tmp0");
            Intrinsics.checkNotNullParameter(o, "p0");
            return statusMapper.invoke(o);
        });
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public Single<List<Notification>> getNotifications(long id) {
        return this.notificationRepository.getNotifications(id);
    }

    @Override
    public boolean isNotificationsEnabled() {
        // Notifications count as enabled exactly while the session is active, and no other setting
        // is consulted.
        return this.sessionManager.isSessionActive();
    }

    @Override
    public Single<Notification> getNotification(long id) {
        return this.notificationRepository.getNotification(id);
    }

    @Override
    public Completable answerNotification(long id, final String lastMessage, final String mimeType, final long timestamp) {
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        // Deferred: updateLastMessage runs on the subscribing thread when subscribed and stores
        // the text, mime type and timestamp for the sender id. An exception it throws reaches the
        // subscriber as onError.
        Completable fromCallable = Completable.fromCallable(() -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            Intrinsics.checkNotNullParameter(lastMessage, "$lastMessage");
            Intrinsics.checkNotNullParameter(mimeType, "$mimeType");
            this.senderRepository.updateLastMessage(id, lastMessage, mimeType, timestamp);
            // Returning Unit gives the Callable a non-null result, which Completable.fromCallable
            // then discards.
            return Unit.INSTANCE;
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    @Override
    public Completable markAsRead(long id) {
        // The deferred action calls resendNotification for this id on the notification repository.
        Completable fromCallable = Completable.fromCallable(() -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.notificationRepository.resendNotification(id);
            return Unit.INSTANCE;
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    @Override
    public Completable deleteNotification(long id) {
        // Removes the notification with this id once subscribed. The Completable completes when
        // removeNotification returns.
        Completable fromCallable = Completable.fromCallable(() -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.notificationRepository.removeNotification(id);
            return Unit.INSTANCE;
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    @Override
    public Completable archiveNotification(long id) {
        // Acts on the sender repository rather than the notification one: subscribing deletes the
        // sender with this id.
        Completable fromCallable = Completable.fromCallable(() -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.senderRepository.deleteSender(id);
            return Unit.INSTANCE;
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }
}
