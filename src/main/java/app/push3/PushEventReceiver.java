/*
 * Handles an incoming Intent by sending the device's push id, stored push password and internal id
 * as a SendPushIdRequest, then showing the returned message and registering the device. onReceive
 * continues only when all three values are non-empty. It subscribes the request on the io
 * scheduler and passes the success value to NotificationShower. NotificationShower posts the
 * notification and then calls registerDevice with the same three values, so registration follows
 * only a message with a non-empty title. Failures at either step are only logged as warnings.
 */
package app.push3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import app.component.ServiceGroup9;
import logging.Logger;
import app.push.base.IntentHandler;
import app.push.PushMessage;
import app.push.request.RegisterDeviceRequest;
import app.push.request.SendPushIdRequest;
import app.security3.UserCredentialStore;
import app.storage.prefs.InternalIdStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import push.notification.NotificationChannel;
import push.notification.PushNotifier;

public final class PushEventReceiver implements IntentHandler {
   private final ServiceGroup9 pushRepository;
   private final UserCredentialStore userStorage;
   private final InternalIdStorage internalIdStorage;

   public PushEventReceiver(ServiceGroup9 pushRepository, UserCredentialStore userStorage, InternalIdStorage internalIdStorage) {
      this.pushRepository = pushRepository;
      this.userStorage = userStorage;
      this.internalIdStorage = internalIdStorage;
   }

   @SuppressLint({"CheckResult"})
   private final void registerDevice(String pushId, String password, String internalId) {
      // Builds the registration Completable from getProvider2() for the three values and
      // subscribes it on the io scheduler, so the calling thread is not blocked. Completion goes
      // to noOp, and errors are only logged.
      io.reactivex.rxjava3.core.Completable completable = this.pushRepository.getProvider2()
         .b(new RegisterDeviceRequest(pushId, password, internalId))
         .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
      io.reactivex.rxjava3.functions.Action onComplete = () -> noOp();
      // A Kotlin one-argument Lambda, adapted to an RxJava Consumer below through a method
      // reference. invoke casts its argument to Throwable and returns Unit.
      class ErrorHandler extends Lambda implements Function1 {
         ErrorHandler() {
            super(1);
         }

         public final void handleError(Throwable it) {
            Logger.logWarning(PushEventReceiver.this, "Не удалось зарегистрировать устройство для push-уведомлений: " + it, null, 2, null);
         }

         @Override
         public Object invoke(Object error) {
            this.handleError((Throwable)error);
            return Unit.INSTANCE;
         }
      }
      Function1 errorHandler = new ErrorHandler();
      completable.subscribe(onComplete, errorHandler::invoke);
   }

   @SuppressLint({"CheckResult"})
   @Override
   public void onReceive(Context context, Intent intent) {
      // The push id comes from an Intent extra, while the password and internal id come from
      // storage. A missing extra and an unset stored value both end in the warning branch.
      String pushId = intent.getStringExtra("com.melrinia.mobile.PUSH_ID_EXTRA");
      String password = this.userStorage.getPushPassword();
      String internalId = this.internalIdStorage.getInternalId();
      // All three values must be non-null and non-empty. For example, a stored password of ""
      // skips the request and logs one warning instead.
      if (pushId != null && pushId.length() != 0 && password != null && password.length() != 0 && internalId != null && internalId.length() != 0) {
         SendPushIdRequest request = new SendPushIdRequest(pushId, password, internalId);
         io.reactivex.rxjava3.core.Single single = ((io.reactivex.rxjava3.core.Single)this.pushRepository.getProvider1()
            .b(request))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
         // NotificationShower captures the context and the three values so that registerDevice can
         // reuse them once the response arrives.
         NotificationShower notificationShower = new NotificationShower(context, pushId, password, internalId);
         io.reactivex.rxjava3.functions.Consumer consumer = notificationShower::invoke;
         class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
               super(1);
            }

            public final void handleError(Throwable it) {
               Logger.logWarning(PushEventReceiver.this, "Не удалось отправить идентификатор push-уведомлений: " + it, null, 2, null);
            }

            @Override
            public Object invoke(Object error) {
               this.handleError((Throwable)error);
               return Unit.INSTANCE;
            }
         }
         Function1 errorHandler = new ErrorHandler();
         io.reactivex.rxjava3.functions.Consumer onError = errorHandler::invoke;
         single.subscribe(consumer, onError);
      } else {
         Logger.logWarning(this, "Не удалось получить идентификатор устройства, уведомления или пароль для работы с push-уведомлениями", null, 2, null);
      }
   }

   private static final void noOp() {
   }

   // Shows the received push message, then registers the device
   final class NotificationShower extends Lambda implements Function1 {
      private final Context context;
      private final String pushId;
      private final String password;
      private final String internalId;

      NotificationShower(Context context, String pushId, String password, String internalId) {
         super(1);
         this.context = context;
         this.pushId = pushId;
         this.password = password;
         this.internalId = internalId;
      }

      /**
       * The title is read twice and only the first read is checked. The null guard on the second
       * read keeps show from getting null, and a null text becomes "". Registration runs after
       * show and is skipped along with the notification when the title is null or empty.
       */
      public final void showNotification(PushMessage message) {
         CharSequence title = message.getTitle();
         if (title != null && title.length() != 0) {
            String titleText = message.getTitle();
            String text = message.getText();
            PushNotifier.INSTANCE.show(this.context, titleText == null ? "" : titleText, text != null ? text : "", NotificationChannel.MAIN);
            registerDevice(this.pushId, this.password, this.internalId);
         }
      }

      @Override
      public Object invoke(Object message) {
         this.showNotification((PushMessage)message);
         return Unit.INSTANCE;
      }
   }
}
