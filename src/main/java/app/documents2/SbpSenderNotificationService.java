package app.documents2;

import app.api2.LoyaltyService;

import data.notification2.NotificationsRepository;
import data.notification2.SenderRepository;

import entity.Notification;
import entity.Sender;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import session.SessionManager;

import ws.b_2;
import ws.z_2;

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
    public z_2<Integer> getSenderStatus(long id) {
        z_2<Sender> single = this.senderRepository.getSenderInfo(id);
        final SenderStatusMapper statusMapper = SenderStatusMapper.INSTANCE;
        z_2<Integer> map = single.B(o -> {
            Intrinsics.checkNotNullParameter(statusMapper, "$tmp0");
            Intrinsics.checkNotNullParameter(o, "p0");
            return (Integer) statusMapper.invoke(o);
        });
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public z_2<List<Notification>> getNotifications(long id) {
        return this.notificationRepository.getNotifications(id);
    }

    @Override
    public boolean isSessionActive() {
        return this.sessionManager.isSessionActive();
    }

    @Override
    public z_2<Notification> getNotificationById(long id) {
        return this.notificationRepository.getNotification(id);
    }

    @Override
    public b_2 updateSenderLastMessage(long id, final String lastMessage, final String mimeType, final long timestamp) {
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        b_2 fromCallable = b_2.q(() -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            Intrinsics.checkNotNullParameter(lastMessage, "$lastMessage");
            Intrinsics.checkNotNullParameter(mimeType, "$mimeType");
            this.senderRepository.updateLastMessage(id, lastMessage, mimeType, timestamp);
            return Unit.INSTANCE;
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    @Override
    public b_2 markNotificationRead(long id) {
        b_2 fromCallable = b_2.q(() -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.notificationRepository.resendNotification(id);
            return Unit.INSTANCE;
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    @Override
    public b_2 clearNotifications(long id) {
        b_2 fromCallable = b_2.q(() -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.notificationRepository.removeNotification(id);
            return Unit.INSTANCE;
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    @Override
    public b_2 deleteSender(long id) {
        b_2 fromCallable = b_2.q(() -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.senderRepository.deleteSender(id);
            return Unit.INSTANCE;
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }
}
