/*
 * Handles an incoming push by asking the SDK's notification API for the notification info behind a
 * message id and push id. On success it broadcasts the notification id to one package, then shows
 * a system notification unless the push comes from the sender already marked active and is not
 * JSON. On failure it reports the error and, if asked, shows a generic error notification. The
 * subscription is handed to FragmentUtils.trackDisposable rather than kept here.
 */
package app.notification.lanletia;

import android.content.Context;
import android.content.Intent;

import com.melrinia.mobile.lanletia.api.model.NotificationInfo;

import entity.Sender;

import app.lanletia.util.NotificationHelper;
import helpers.PreferenceHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds;

import app.rx.ObservableUtils;

import sdk.VestochkaSdk;

import app.notification3.SendNotificationUseCase;

import app.util.FragmentUtils;

import io.reactivex.rxjava3.core.Single;

public final class PushNotificationHandler {

    private final VestochkaSdk sdk;
    private final Context context;

    public PushNotificationHandler(VestochkaSdk lanletiaSdk, Context context) {
        Intrinsics.checkNotNullParameter(lanletiaSdk, "lanletiaSdk");
        Intrinsics.checkNotNullParameter(context, "context");
        this.sdk = lanletiaSdk;
        this.context = context;
    }

    /**
     * Starts the request and returns at once. The results arrive in OnSuccess or OnError with the
     * ids and the showError flag captured here.
     */
    public final void processPush(long messageId, String pushId, boolean showError) {
        Intrinsics.checkNotNullParameter(pushId, "pushId");
        Single notificationSingle = createNotificationInfoSingle(messageId, pushId);
        Function1 onSuccess = new OnSuccess();
        io.reactivex.rxjava3.functions.Consumer onSuccessConsumer = o -> onSuccess.invoke(o);
        Function1 onError = new OnError(messageId, showError, pushId);
        io.reactivex.rxjava3.functions.Consumer onErrorConsumer = o -> onError.invoke(o);
        io.reactivex.rxjava3.disposables.Disposable disposable = notificationSingle.subscribe(onSuccessConsumer, onErrorConsumer);
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        FragmentUtils.trackDisposable(disposable);
    }

    private Single createNotificationInfoSingle(long messageId, String pushId) {
        Single notificationInfoSingle = sdk.getClient().getNotificationApi().getNotificationInfo(new SendNotificationUseCase.SendParams(messageId, pushId));
        // Schedulers are applied through ObservableUtils, as in the presenter, before the
        // subscribe in processPush.
        return ObservableUtils.applySchedulers(notificationInfoSingle);
    }

    private Intent createNotificationIntent(NotificationInfo notificationInfo) {
        // The action and target package are fixed strings, and only the notification id is added
        // as the "id" extra.
        Intent intent = new Intent("com.melrinia.mobile.presentation.feature.notification.lanletia.firebase.PushProcessingIntentService.NEW_NOTIFICATION")
                .setPackage("com.melrinia.mobile.vlbb")
                .putExtra("id", notificationInfo.getId());
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return intent;
    }

    public final class OnSuccess extends Lambda implements Function1 {
        OnSuccess() {
            super(1);
        }

        /**
         * The broadcast is sent first, whether or not a visible notification follows.
         */
        public final void handle(Pair<Sender, NotificationInfo> result) {
            Sender sender = result.component1();
            NotificationInfo info = result.component2();
            context.sendBroadcast(createNotificationIntent(info));
            long activeSenderId = PreferenceHelper.getLong(context, "ACTIVE_SENDER_KEY", 0L);
            // Shown if the sender id is 0, the mime type is JSON, or the stored active sender
            // differs. The stored value defaults to 0. For example, active sender 5 with a text
            // push from sender 5 shows nothing, while one from sender 7 is shown.
            boolean shouldShow = sender.getId() == 0L || (Intrinsics.areEqual(info.getMimeType(), "application/json") || activeSenderId != sender.getId());
            if (shouldShow) {
                NotificationHelper.INSTANCE.showMessageNotification(sender.getId(), context, info.getContent(), sender.getShortName(), info.getMimeType(), info.getId(), sender.getStatus());
            }
        }

        @Override
        public Object invoke(Object p1) {
            handle((Pair) p1);
            return Unit.INSTANCE;
        }
    }

    public final class OnError extends Lambda implements Function1 {
        OnError(long $messageId, boolean $showError, String $pushId) {
            super(1);
            this.$messageId = $messageId;
            this.$showError = $showError;
            this.$pushId = $pushId;
        }

        /**
         * The error is passed to FragmentUtils.onErrorHandled with this handler. A notification
         * follows only when processPush was called with showError true.
         */
        public final void handle(Throwable throwable) {
            FragmentUtils.onErrorHandled(PushNotificationHandler.this);
            new StringBuilder()
                    .append("Ошибка обработки полученного push-сообщения [pushId=")
                    .append($pushId)
                    .append(", messageId=")
                    .append($messageId)
                    .append("]");
            if ($showError) {
                NotificationHelper notificationHelper = NotificationHelper.INSTANCE;
                long notificationId = -1L;
                // Uses fixed values and resource strings, not the failed push's data, so the same
                // error notification appears for every failure.
                notificationHelper.showMessageNotification(notificationId, context, context.getString(ResourceIds.pushErrorTitle), context.getString(ResourceIds.pushErrorMessage), "text/plain", 0L, -100);
            }
        }

        @Override
        public Object invoke(Object p1) {
            handle((Throwable) p1);
            return Unit.INSTANCE;
        }

        private final long $messageId;
        private final boolean $showError;
        private final String $pushId;
    }
}
