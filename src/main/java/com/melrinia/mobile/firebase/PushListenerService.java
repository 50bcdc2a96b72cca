/*
 * Receives Firebase messages and forwards them to PushProcessingIntentService for the work itself.
 * Every message is first logged on a best-effort basis, then dropped if the session is locked or
 * the user is not authorized. The data map is offered to the Mellelor SDK: a parsed chat push goes
 * down the Mellelor path, and anything else goes down the standard path. Each path checks that its
 * notification channel is enabled on the device, then queues a job with an intent whose extras say
 * how it is to be handled. The injected session manager is the only instance state.
 */
package com.melrinia.mobile.firebase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.melrinia.mobile.App;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.di.AppComponent;
import di.AppComponentProvider;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import logging.FileNameFilter;

import logtag.LogTag;

import app.push.mapper.PushNotificationMapper;

import push.notification.ChannelType;
import push.notification.NotificationAvailability;
import push.notification.NotificationChannel;

import ru.mellelor.android.sdk.Mellelor;
import ru.mellelor.android.sdk.MellelorPushNotification;

import app.session.SessionManager;

/**
 * The suppressed lint check concerns token refresh handling, which InstanceIdService does rather
 * than this service.
 */
@SuppressLint({
        "MissingFirebaseInstanceTokenRefresh"
})
public final class PushListenerService extends FirebaseMessagingService {

    public static final Companion Companion = new Companion(null);

    public static final int DEFAULT_LIMIT = 8;

    public SessionManager sessionManager;

    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    // Forwards a Mellelor chat push for background processing. It is dropped when the CHAT channel is
    // disabled on the device.
    private void handleMellelorPush(final MellelorPushNotification pushNotification) {
        // This log call runs before any filtering, so it is written for every detected Mellelor
        // push, even ones dropped below.
        Logger.log$default(this, "Получено сообщение чата Mellelor", null, 2, null);

        final NotificationAvailability notificationAvailability = NotificationAvailability.INSTANCE;
        final Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        if (!notificationAvailability.isChannelEnabled(applicationContext, NotificationChannel.CHAT)) {
            LogTag.of(this);
            return;
        }

        // Only "add" events are forwarded; any other event, or a null one, is silently dropped
        // after the channel check.
        if (!"add".equals(pushNotification.getEvent())) {
            return;
        }

        final PushProcessingIntentService.Companion companion = PushProcessingIntentService.Companion;
        final Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // handleMellelorIntent reads this extra back under the same key and ignores anything that is
        // not an SmsMessage.
        final Intent intent = new Intent(this, PushProcessingIntentService.class)
                .putExtra("push_type_key_extra", ChannelType.MELLELOR)
                .putExtra("mellelor_message_key_extra", PushNotificationMapper.INSTANCE.map(pushNotification));
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");

        companion.start(context, intent);
    }

    // Checks the MAIN channel, queues a GET_PUSH_MESSAGE_INTENT job on the STD channel, then sends
    // a package-scoped broadcast saying a notification arrived.
    private void handleStandardPush(final RemoteMessage remoteMessage) {
        final FileNameFilter fileLogger = FileNameFilter.INSTANCE;
        fileLogger.log(LogTag.of(this), "Получено сообщение от Firebase [" + "messageId=" + remoteMessage.getMessageId() + ']');

        final NotificationAvailability notificationAvailability = NotificationAvailability.INSTANCE;
        final Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        if (!notificationAvailability.isChannelEnabled(applicationContext, NotificationChannel.MAIN)) {
            LogTag.of(this);
            fileLogger.log(LogTag.of(this), "Уведомления на устройстве запрещены");
            return;
        }

        final Map<String, String> data = remoteMessage.getData();
        // push_id is passed on as it is, even when absent; the job then gets a null id, and the
        // strategy that handles it has to cope with that.
        final String pushId = data.get("push_id");

        final PushProcessingIntentService.Companion companion = PushProcessingIntentService.Companion;
        final Context ctx = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
        final Intent intentX = new Intent(this, PushProcessingIntentService.class)
                .putExtra("com.melrinia.mobile.PUSH_OPERATION_TYPE_EXTRA", "com.melrinia.mobile.GET_PUSH_MESSAGE_INTENT")
                .putExtra("push_type_key_extra", ChannelType.STD)
                .putExtra("com.melrinia.mobile.PUSH_ID_EXTRA", pushId);
        Intrinsics.checkNotNullExpressionValue(intentX, "putExtra(...)");

        // The job is queued before the broadcast, and the broadcast does not wait for the job to
        // finish, so a receiver cannot assume the message has already been fetched.
        companion.start(ctx, intentX);

        final Intent intentV = new Intent("com.melrinia.mobile.firebase.PushListenerService.NEW_NOTIFICATION");
        // setPackage limits delivery to that one package, so other apps registered for the same
        // action do not receive it.
        intentV.setPackage("com.melrinia.mobile.vlbb");
        sendBroadcast(intentV);
    }

    @Override
    public void onCreate() {
        // Same injection sequence as the other services: inject first, then super.onCreate, and
        // throw if no component can be found.
        Context applicationContext = App.Companion.getInstance().getApplicationContext();
        if (!(applicationContext instanceof AppComponentProvider)) {
            applicationContext = null;
        }
        final AppComponentProvider appComponentProvider = (AppComponentProvider) applicationContext;
        if (appComponentProvider != null) {
            final AppComponent appComponent = appComponentProvider.getAppComponent();
            if (appComponent != null) {
                appComponent.getServiceInjector().inject(this);
                super.onCreate();
                return;
            }
        }
        throw new IllegalStateException("Не найден компонент модуля presentation".toString());
    }

    /**
     * Обработка сообщения (пуша), принятого сервисом.
     *
     * @param remoteMessage сообщение, которое может быть отправлено из FCM (Firebase Cloud Messaging).
     */
    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "message");

        // Logging is wrapped so that any failure while formatting the data, such as a null message
        // id or a map that will not format, can never stop the message from being processed.
        try {
            LogTag.of(this);
            final String messageId = remoteMessage.getMessageId();
            final Map<String, String> data = remoteMessage.getData();
            Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
            // Entries become "key:value" joined by ", " with no prefix or suffix, and a limit of
            // -1 means no truncation. For example, data {push_id=42, kind=x} gives "push_id:42,
            // kind:x".
            final String formattedData = CollectionsKt.joinToString(MapsKt.toList(data), ", ", "", "", -1, "...", EntryFormatter.INSTANCE);
            // the message text is assembled but not emitted
            new StringBuilder()
                    .append("Получено новое сообщение от Firebase [ messageId=")
                    .append(messageId)
                    .append(", data=")
                    .append(formattedData)
                    .append(" ]");
        } catch (final Throwable throwable) {
            // ignore
        }

        // A locked session drops the message outright; nothing is queued or kept for later.
        if (getSessionManager().isLocked()) {
            LogTag.of(this);
            return;
        }

        // An unauthorized user is also dropped here, so handleMellelorIntent's unauthorized branch
        // is not reached through this listener.
        if (!getSessionManager().isAuthorized()) {
            LogTag.of(this);
            return;
        }

        // The Mellelor SDK parses the toString form of the data map. A non-null result marks a Mellelor
        // chat push; everything else goes down the standard path.
        final String messageData = remoteMessage.getData().toString();
        final MellelorPushNotification mellelorPushNotification = Mellelor.parseFcmPushNotification(messageData);

        if (mellelorPushNotification != null) {
            handleMellelorPush(mellelorPushNotification);
        } else {
            handleStandardPush(remoteMessage);
        }
    }

    // Throws if injection did not set the field; the final return is unreachable.
    public SessionManager getSessionManager() {
        SessionManager sessionManager = this.sessionManager;
        if (sessionManager != null) {
            return sessionManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
        return null;
    }
}
