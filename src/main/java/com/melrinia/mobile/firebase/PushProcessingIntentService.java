/*
 * Runs push work queued by the Firebase services on a background JobIntentService thread.
 * Companion.start enqueues intents, and onHandleWork reads the required channel extra and routes
 * to one of three handlers: standard intents go to a strategy chosen by the operation-type extra,
 * Mellelor intents become a local chat notification, and VSK intents load a notification through
 * the push handler. Dependencies are injected in onCreate, strategies and the handler come from
 * Providers so each lookup gets an instance from the injector, and a lazily created
 * SerialDisposable is disposed in onDestroy.
 */
package com.melrinia.mobile.firebase;

import io.reactivex.rxjava3.disposables.SerialDisposable;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.core.app.JobIntentService;

import app.notification.lanletia.PushNotificationHandler;
import app.push3.PushEventReceiver;
import app.push3.PushRegistrationReceiver;
import app.resources.ResourceIds;
import app.sms2.SmsMessage;

import javax.inject.Provider;

import autostart.PushPreferences;

import com.melrinia.mobile.App;

import app.di.AppComponent;
import di.AppComponentProvider;

import holder.SessionHolder;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import logging.FileNameFilter;

import logtag.LogTag;

import provider.SessionHolderProvider;

import push.notification.ChannelType;
import push.notification.IntentDispatcher;
import push.notification.NotificationChannel;
import push.notification.NotificationSender;

import app.session.SessionManager;

import strategies.IntentStrategy;

public final class PushProcessingIntentService extends JobIntentService {

    public static final Companion Companion = new Companion(null);

    public static final int DEFAULT_LIMIT = 8;

    /**
     * Created only on first access. onDestroy is the only caller here, so the disposable is made
     * and then disposed straight away at that point.
     */
    private final Lazy disposables = LazyKt.lazy(DisposablesFactory.INSTANCE);

    public Provider<PushNotificationHandler> pushViewModel;
    public Provider<PushEventReceiver> obtainMessageStrategy;
    public Provider<PushRegistrationReceiver> registerStrategy;

    public SessionManager sessionManager;

    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Every caller uses job id 1. JobIntentService needs one id per service class, so all push
         * work shares a single queue and is handled one intent at a time.
         */
        public final void start(final Context context, final Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            JobIntentService.enqueueWork(context, PushProcessingIntentService.class, 1, intent);
        }

        public final Intent createRegisterIntent(final ChannelType pushType) {
            Intrinsics.checkNotNullParameter(pushType, "pushType");
            // The intent is built on the application instance rather than a caller's context, so
            // createRegisterIntent can be called without one.
            final Intent putExtra = new Intent(App.Companion.getInstance(), PushProcessingIntentService.class)
                    .putExtra("com.melrinia.mobile.PUSH_OPERATION_TYPE_EXTRA", "com.melrinia.mobile.REGISTER_PUSH_KEY_INTENT")
                    .putExtra("push_type_key_extra", pushType);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            return putExtra;
        }
    }

    /**
     * A string switch: the hash comparison is only a quick pre-check and equals decides. A null,
     * unknown or colliding operation type ends in IllegalArgumentException.
     */
    private IntentStrategy resolveStrategy(final Intent intent) {
        final String operationType = intent.getStringExtra("com.melrinia.mobile.PUSH_OPERATION_TYPE_EXTRA");
        IntentStrategy intentStrategy;
        if (operationType != null) {
            int hashCode = operationType.hashCode();
            if (hashCode != -1541661782) {
                if (hashCode == 1205321739 && operationType.equals("com.melrinia.mobile.REGISTER_PUSH_KEY_INTENT")) {
                    Object obj = getRegisterStrategy().get();
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    intentStrategy = (IntentStrategy) obj;
                    return intentStrategy;
                }
            } else if (operationType.equals("com.melrinia.mobile.GET_PUSH_MESSAGE_INTENT")) {
                Object obj2 = getObtainMessageStrategy().get();
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                intentStrategy = (IntentStrategy) obj2;
                return intentStrategy;
            }
        }
        throw new IllegalArgumentException("Стратегия обработки сообщения не найдена");
    }

    private SerialDisposable getDisposables() {
        return (SerialDisposable) disposables.getValue();
    }

    /**
     * An unresolved operation type is caught here and the intent is dropped with no log text. An
     * IllegalArgumentException thrown from dispatch itself is swallowed the same way.
     */
    private void handleStandardIntent(final Intent intent) {
        try {
            new IntentDispatcher(resolveStrategy(intent)).dispatch(this, intent);
        } catch (final IllegalArgumentException exception) {
            LogTag.of(this);
        }
    }

    /**
     * Only GET_PUSH_MESSAGE_INTENT is acted on; any other operation type, or a null intent, does
     * nothing.
     */
    private void handleVskIntent(final Intent intent) {
        final String operationType = intent != null ? intent.getStringExtra("com.melrinia.mobile.PUSH_OPERATION_TYPE_EXTRA") : null;
        final SessionHolder sessionHolder = SessionHolderProvider.INSTANCE.getSessionHolder();
        if (Intrinsics.areEqual(operationType, "com.melrinia.mobile.GET_PUSH_MESSAGE_INTENT")) {
            // There must be a user session before anything is loaded; without one the request is
            // written to the file log and dropped.
            if (sessionHolder.getUserSession().get() == null) {
                FileNameFilter.INSTANCE.log(LogTag.of(this), "Пользователь не авторизован. Отмена загрузки уведомления");
                return;
            }

            final String messageId = intent.getStringExtra("com.melrinia.mobile.PUSH_ID_EXTRA");
            final String notificationId = intent.getStringExtra("com.melrinia.mobile.presentation.feature.notification.lanletia.NOTIFICATION_ID_EXTRA");
            if (notificationId != null && messageId != null) {
                // The notification id must be a decimal long. A value such as "abc" makes
                // Long.parseLong throw NumberFormatException, which is not caught here.
                getPushViewModel().get().processPush(Long.parseLong(notificationId), messageId, true);
            } else {
                LogTag.of(this);
            }
        }
    }

    private void handleMellelorIntent(final Intent intent) {
        final SmsMessage notification;
        // From API 33 the typed getter returns null for a wrong type. Before that, the instanceof
        // check gives the same result, so a missing or wrong extra ends up as null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notification = intent.getParcelableExtra("mellelor_message_key_extra", SmsMessage.class);
        } else {
            final Parcelable parcelableExtra = intent.getParcelableExtra("mellelor_message_key_extra");
            notification = (SmsMessage) (parcelableExtra instanceof SmsMessage ? parcelableExtra : null);
        }
        // A null message, or text that is empty or only whitespace, produces no notification.
        if (notification == null || StringsKt.isBlank(notification.getText())) {
            return;
        }

        final PushPreferences pushPreferences = new PushPreferences(this);
        // A user preference can also suppress Mellelor pushes.
        if (!pushPreferences.isMellelorPushEnabled2()) {
            return;
        }

        String message;
        // The sender and text are shown only to an authorized user; otherwise a generic message is
        // used, so the chat content is not displayed.
        if (getSessionManager().isAuthorized()) {
            message = getString(ResourceIds.mellelor_push_message, notification.getSender(), notification.getText());
            Intrinsics.checkNotNull(message);
        } else {
            message = getString(ResourceIds.push_empty_message);
            Intrinsics.checkNotNull(message);
        }

        final String string = getString(ResourceIds.mellelor_push_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        final NotificationSender notificationSender = NotificationSender.INSTANCE;
        // Title and body are both resource strings, and the notification always goes to the CHAT
        // channel.
        notificationSender.send(this, message, string, NotificationChannel.CHAT);
    }

    /**
     * Like the other getters, this throws when injection did not set the field.
     */
    public Provider<PushEventReceiver> getObtainMessageStrategy() {
        final Provider<PushEventReceiver> provider = this.obtainMessageStrategy;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("obtainMessageStrategy");
        return null;
    }

    public Provider<PushNotificationHandler> getPushViewModel() {
        final Provider<PushNotificationHandler> provider = this.pushViewModel;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pushViewModel");
        return null;
    }

    public Provider<PushRegistrationReceiver> getRegisterStrategy() {
        final Provider<PushRegistrationReceiver> provider = this.registerStrategy;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("registerStrategy");
        return null;
    }

    public SessionManager getSessionManager() {
        SessionManager sessionManager = this.sessionManager;
        if (sessionManager != null) {
            return sessionManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
        return null;
    }

    /**
     * Injection must finish before super.onCreate, and before any onHandleWork call reads the
     * Providers or the session manager.
     */
    @Override
    public void onCreate() {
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
     * Disposes before the superclass teardown, so any subscription held in the serial slot is cut
     * off when the service stops.
     */
    @Override
    public void onDestroy() {
        getDisposables().dispose();
        super.onDestroy();
    }

    /**
     * The channel extra is required. Without it, or with a value that is not a ChannelType, the
     * job fails with IllegalStateException before any handler runs.
     */
    @Override
    protected void onHandleWork(final Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");

        final ChannelType pushType;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pushType = intent.getSerializableExtra("push_type_key_extra", ChannelType.class);
        } else {
            final Serializable serializableExtra = intent.getSerializableExtra("push_type_key_extra");
            pushType = (ChannelType) (serializableExtra instanceof ChannelType ? serializableExtra : null);
        }

        if (pushType == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент " + "push_type_key_extra").toString());
        }

        switch (pushType) {
            case STD:
                handleStandardIntent(intent);
                break;
            case MELLELOR:
                handleMellelorIntent(intent);
                break;
            case VSK:
                handleVskIntent(intent);
                break;
        }
    }
}
