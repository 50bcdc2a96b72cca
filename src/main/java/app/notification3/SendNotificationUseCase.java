/*
 * Builds a reactive chain that loads one notification for the stored client id, acknowledges it,
 * decrypts its content when flagged and stores it with its sender, emitting the sender info paired
 * with the notification. The push id from SendParams is signed first, and that signature is passed
 * to the fetch. The fetched content is then signed and confirmed in a separate subscription. Which
 * storing path runs depends on whether senderRepository already has the sender, and the steps of
 * the chain run on the io scheduler.
 */
package app.notification3;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.annotation.SuppressLint;

import app.crypto3.RsaAesDecryptor;
import app.crypto3.RsaSigner;

import com.melrinia.mobile.lanletia.api.model.NotificationInfo;

import entity.Sender;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

import data.notification2.NotificationsRepositoryImpl;
import data.notification2.SenderRepositoryImpl;

import scenario.ScenarioDescriber;

import storage.ClientIdStorage;

import io.reactivex.rxjava3.core.Single;

/**
 * Сценарий загрузки уведомления: подтверждает его получение, расшифровывает содержимое
 * и сохраняет сведения об отправителе
 */
public final class SendNotificationUseCase extends UseCase<Pair<Sender, NotificationInfo>,
        SendNotificationUseCase.SendParams> {

    @NotNull
    private final ClientIdStorage clientIdStorage;
    @NotNull
    private final NotificationsRepositoryImpl notificationRepository;
    @NotNull
    private final SenderRepositoryImpl senderRepository;
    /**
     * Called only for notifications whose getEncrypt() is true.
     */
    @NotNull
    private final RsaAesDecryptor contentDecryptor;
    /**
     * Signs the push id before the fetch and the fetched content for the confirmation.
     */
    @NotNull
    private final RsaSigner contentSigner;

    public SendNotificationUseCase(@NotNull ClientIdStorage clientIdStorage,
                                   @NotNull NotificationsRepositoryImpl notificationRepository,
                                   @NotNull SenderRepositoryImpl senderRepository,
                                   @NotNull RsaAesDecryptor contentDecryptor,
                                   @NotNull RsaSigner contentSigner) {
        // Each dependency is checked at construction, so a null fails here with its parameter name
        // rather than later inside the chain.
        Intrinsics.checkNotNullParameter(clientIdStorage, "clientIdStorage");
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        Intrinsics.checkNotNullParameter(senderRepository, "senderRepository");
        Intrinsics.checkNotNullParameter(contentDecryptor, "contentDecryptor");
        Intrinsics.checkNotNullParameter(contentSigner, "contentSigner");
        this.clientIdStorage = clientIdStorage;
        this.notificationRepository = notificationRepository;
        this.senderRepository = senderRepository;
        this.contentDecryptor = contentDecryptor;
        this.contentSigner = contentSigner;
    }

    @Override
    protected Single<Pair<Sender, NotificationInfo>> buildUseCase(SendParams params) {
        // A null params throws IllegalArgumentException synchronously from execute, unlike a
        // missing client id, which is reported through the returned Single.
        if (params == null) {
            throwMissingParams();
        }
        // Read once when the chain is built, on the caller's thread, not on each subscription.
        Long clientId = clientIdStorage.get();
        // Without a client id no repository is called, and the IllegalStateException goes to Single.error
        // instead.
        if (clientId != null) {
            long id = clientId;
            // Signing inside fromCallable defers it to subscription and turns a signing exception
            // into an error of the Single. Order matters: doOnSuccess sees the notification before
            // map, so the confirmation signs the content as fetched, possibly still encrypted,
            // while the storing steps receive the decrypted copy.
            Single<Pair<Sender, NotificationInfo>> result = Single
                    .fromCallable(() -> signContent(this, params))
                    .flatMap(it ->
                            notificationRepository.getNotification(id, params.getNotificationId(), it))
                    .doOnSuccess(n -> sendSignedMessage(id, params.getNotificationId(), n))
                    .map(n -> encryptContent(n))
                    .flatMap(n -> {
                        // отправитель уже известен: сохраняется только уведомление
                        if (senderRepository.hasSender(n.getSenderId())) {
                            // saveNotificationInfo runs inside fromCallable so that its exception
                            // becomes an error of the Single before getSenderInfo is requested.
                            return Single.fromCallable(() -> {
                                senderRepository.saveNotificationInfo(
                                        n,
                                        params.getPushId());
                                return Unit.INSTANCE;
                            }).flatMap(it -> senderRepository.getSenderInfo(n.getSenderId()))
                                    .map(senderInfo -> TuplesKt.to(senderInfo, n));
                        } else {
                            // Unknown sender: it is fetched, stored together with the
                            // notification, then read back through getSenderInfo so both branches
                            // emit the same kind of pair.
                            return senderRepository.getSender(n.getSenderId())
                                    .doOnSuccess(senderInfo ->
                                            senderRepository.saveSenderNotification(
                                                    senderInfo,
                                                    n,
                                                    params.getPushId()))
                                    .flatMap(s -> senderRepository.getSenderInfo(n.getSenderId()))
                                    .map(senderInfo -> TuplesKt.to(senderInfo, n));
                        }
                    })
                    .subscribeOn(Schedulers.io());
            return result;
        } else {
            return Single.error(new IllegalStateException("Пользователь не авторизован"));
        }
    }

    /**
     * Static helper taking the use case explicitly; it signs the UTF-8 bytes of the push id, and
     * the result becomes the third argument of getNotification.
     */
    private static String signContent(SendNotificationUseCase useCase,
                                      SendParams params) {
        return useCase.contentSigner.sign(params.getPushId().getBytes(Charsets.UTF_8));
    }

    // подтверждает получение уведомления подписанным содержимым; ошибки не прерывают сценарий
    @SuppressLint("CheckResult")
    private void sendSignedMessage(long clientId,
                                   Long notificationId,
                                   NotificationInfo notification) {
        // The subscription below is not kept or awaited, so the main chain goes on to decrypting
        // and storing without waiting for the confirmation, and its failure only triggers
        // ScenarioDescriber.describe.
        String signedContent = contentSigner.sign(notification.getContent().getBytes(Charsets.UTF_8));
        notificationRepository.confirmNotification(clientId, notificationId, signedContent)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {},
                        throwable -> ScenarioDescriber.describe(
                                SendNotificationUseCase.this));
    }

    // содержимое расшифровывается только у зашифрованных уведомлений
    private NotificationInfo encryptContent(@NotNull NotificationInfo notification) {
        // Returns a new NotificationInfo through copy$default rather than changing the input; the
        // content argument is the decrypted text when getEncrypt() is true and the original
        // content otherwise.
        return NotificationInfo.copy$default(
                notification,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                notification.getEncrypt()
                        ? contentDecryptor.decrypt(notification.getContent())
                        : notification.getContent(),
                null,
                false,
                447,
                null);
    }

    /**
     * Input for buildUseCase: the id used for the fetch and the confirmation, and the push id that
     * is signed first and handed to both save calls.
     */
    public final static class SendParams {
        private final long notificationId;
        private final String pushId;

        public SendParams(long notificationId, @NotNull String pushId) {
            // pushId must not be null because signContent calls getBytes on it.
            Intrinsics.checkNotNullParameter(pushId, "pushId");
            this.notificationId = notificationId;
            this.pushId = pushId;
        }

        public final long getNotificationId() {
            return notificationId;
        }

        public final String getPushId() {
            return pushId;
        }
    }
}
