package sdk;

import app.crypto3.RsaSigner;
import app.notification3.SendNotificationUseCase;
import com.melrinia.mobile.lanletia.api.model.NotificationInfo;
import entity.Sender;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import storage.ClientIdStorage;

/**
 * The bank's notification service as the app uses it: the client that loads a pushed notification
 * (confirming, decrypting and storing it with its sender), the signer of the client's replies and
 * the stored id of the client the service knows.
 */
public final class VestochkaSdk {
    private final Client client;
    private final RsaSigner signer;
    private final ClientIdStorage clientIdProvider;

    public VestochkaSdk(SendNotificationUseCase sendNotificationUseCase, RsaSigner signer, ClientIdStorage clientIdProvider) {
        Intrinsics.checkNotNullParameter(sendNotificationUseCase, "sendNotificationUseCase");
        Intrinsics.checkNotNullParameter(signer, "signer");
        Intrinsics.checkNotNullParameter(clientIdProvider, "clientIdProvider");
        this.client = new Client(new NotificationApi(sendNotificationUseCase));
        this.signer = signer;
        this.clientIdProvider = clientIdProvider;
    }

    public final Client getClient() {
        return this.client;
    }

    public final RsaSigner getSigner() {
        return this.signer;
    }

    /** get() gives the client's id, null while the client is not registered with the service. */
    public final ClientIdStorage getClientIdProvider() {
        return this.clientIdProvider;
    }

    public final ClientIdStorage getClientId() {
        return this.clientIdProvider;
    }

    public final ClientIdStorage getUserIdProvider() {
        return this.clientIdProvider;
    }

    public static final class Client {
        private final NotificationApi notificationApi;

        public Client(NotificationApi notificationApi) {
            Intrinsics.checkNotNullParameter(notificationApi, "notificationApi");
            this.notificationApi = notificationApi;
        }

        public final NotificationApi getNotificationApi() {
            return this.notificationApi;
        }
    }

    public static final class NotificationApi {
        private final SendNotificationUseCase sendNotificationUseCase;

        public NotificationApi(SendNotificationUseCase sendNotificationUseCase) {
            Intrinsics.checkNotNullParameter(sendNotificationUseCase, "sendNotificationUseCase");
            this.sendNotificationUseCase = sendNotificationUseCase;
        }

        /** Loads the pushed notification and its sender. */
        public final Single<Pair<Sender, NotificationInfo>> getNotificationInfo(SendNotificationUseCase.SendParams params) {
            Intrinsics.checkNotNullParameter(params, "params");
            return this.sendNotificationUseCase.execute(params);
        }
    }
}
