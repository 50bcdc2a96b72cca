/*
 * Registers the device's push token when notifications are enabled and stores the push password
 * that comes back. onReceive builds an Rx chain. observeEnabled maps the use case's TaxRegime
 * result to its isEnabled flag. RegistrationFlow turns that flag into either a token fetch, a
 * getProvider5().fetchToken lookup, a password save and an info log, or into an immediately
 * completing Completable with a debug log. The subscription is kept in a lazily created
 * SerialDisposable, so each new onReceive disposes the chain left by the previous one. Errors from
 * any step reach ErrorLogger.
 */
package app.push3;

import android.content.Context;
import android.content.Intent;

import app.component.ServiceGroup9;
import app.documents6.EnvironmentInfoUseCase;
import logging.Logger;
import app.model.enums.TaxRegime;
import app.push.base.IntentHandler;
import app.push.model.TokenResult;
import api.payload.TokenRequest;
import app.security3.UserCredentialStore;
import app.util.FragmentUtils;
import push.notification.TokenFetcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

public final class PushRegistrationReceiver implements IntentHandler {
   private final TokenFetcher firebaseTokenProvider;
   private final EnvironmentInfoUseCase notificationsTypeUseCase;
   private final ServiceGroup9 pushRepository;
   private final UserCredentialStore userStorage;
   /**
    * A Kotlin Lazy whose SerialDisposable is created by DisposableHolder on the first
    * getDisposables call. The default lazy is synchronized, so concurrent first calls share one
    * instance.
    */
   private final Lazy disposables$delegate;

   public PushRegistrationReceiver(TokenFetcher firebaseTokenProvider, EnvironmentInfoUseCase notificationsTypeUseCase, ServiceGroup9 pushRepository, UserCredentialStore userStorage) {
      this.firebaseTokenProvider = firebaseTokenProvider;
      this.notificationsTypeUseCase = notificationsTypeUseCase;
      this.pushRepository = pushRepository;
      this.userStorage = userStorage;
      DisposableHolder disposablesInitializer = DisposableHolder.INSTANCE;
      this.disposables$delegate = LazyKt.lazy(disposablesInitializer);
   }

   private final io.reactivex.rxjava3.disposables.SerialDisposable getDisposables() {
      return (io.reactivex.rxjava3.disposables.SerialDisposable)this.disposables$delegate.getValue();
   }

   // Emits whether notifications are enabled for the current notifications type
   private final io.reactivex.rxjava3.core.Single<Boolean> observeEnabled() {
      // The emitted value must be a TaxRegime because the mapper casts to it. Any other type fails
      // the chain with ClassCastException, which ErrorLogger then receives.
      io.reactivex.rxjava3.core.Single notificationsType = ParamResultObservableUseCase.execute(this.notificationsTypeUseCase, null, 1, null);
      SettingsEnabledGetter settingsEnabledGetter = SettingsEnabledGetter.INSTANCE;
      io.reactivex.rxjava3.core.Single enabled = notificationsType.map(value -> applyMapper(settingsEnabledGetter, value));
      return enabled;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      io.reactivex.rxjava3.core.Single<Boolean> enabled = this.observeEnabled();
      RegistrationFlow flow = new RegistrationFlow();
      // Each flag becomes the Completable from RegistrationFlow. A false flag yields a completed
      // Completable rather than an error, so disabled notifications are not reported as failures.
      io.reactivex.rxjava3.core.Completable registration = enabled.flatMapCompletable(value -> applyFlatMap(flow, value));

      // Errors go to ErrorLogger, and completion does nothing.
      io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(registration, new ErrorLogger(), () -> kotlin.Unit.INSTANCE);

      // SerialDisposable.set disposes the subscription it held before. An unfinished registration
      // from an earlier call is cancelled, and only the latest one stays tracked.
      this.getDisposables().set(disposable);
   }

   /**
    * Adapts a Kotlin Function1 to RxJava's map by casting its result to Boolean.
    */
   private static final Boolean applyMapper(Function1 mapper, Object value) {
      return (Boolean)mapper.invoke(value);
   }

   private static final io.reactivex.rxjava3.core.CompletableSource applyFlatMap(Function1 mapper, Object value) {
      return (io.reactivex.rxjava3.core.CompletableSource)mapper.invoke(value);
   }

   /**
    * Function reference to TaxRegime.isEnabled with one shared INSTANCE. The Object overload casts
    * its argument, so it accepts only TaxRegime values.
    */
   static final class SettingsEnabledGetter extends FunctionReferenceImpl implements Function1 {
      public static final PushRegistrationReceiver.SettingsEnabledGetter INSTANCE = new PushRegistrationReceiver.SettingsEnabledGetter();

      SettingsEnabledGetter() {
         super(1, TaxRegime.class, "isEnabled", "isEnabled()Z", 0);
      }

      public final Boolean invoke(TaxRegime regime) {
         return regime.isEnabled();
      }

      @Override
      public Object invoke(Object p0) {
            return invoke((TaxRegime) p0);
      }
   }

   /**
    * Lazy initializer that creates the SerialDisposable. One stateless INSTANCE is enough because
    * each receiver's Lazy calls it at most once.
    */
   static final class DisposableHolder extends Lambda implements Function0 {
      public static final PushRegistrationReceiver.DisposableHolder INSTANCE = new PushRegistrationReceiver.DisposableHolder();

      DisposableHolder() {
         super(0);
      }

      @Override
      public final io.reactivex.rxjava3.disposables.SerialDisposable invoke() {
         return new io.reactivex.rxjava3.disposables.SerialDisposable();
      }
   }

   final class ErrorLogger extends Lambda implements Function1 {
      ErrorLogger() {
         super(1);
      }

      public final void invoke(Throwable it) {
         // The Throwable is not passed on. Only the receiver is handed to logError.
         FragmentUtils.logError(PushRegistrationReceiver.this);
      }

      @Override
      public Object invoke(Object error) {
         this.invoke((Throwable)error);
         return Unit.INSTANCE;
      }
   }

   // Registers the push token when notifications are enabled, otherwise completes right away
   final class RegistrationFlow extends Lambda<io.reactivex.rxjava3.core.CompletableSource> implements Function1<Boolean, io.reactivex.rxjava3.core.CompletableSource> {
      RegistrationFlow() {
         super(1);
      }

      /**
       * These static helpers adapt Kotlin Function1 instances to the RxJava lambdas used in
       * invoke. Each one casts or discards the function's return value.
       */
      private static final io.reactivex.rxjava3.core.SingleSource applyPushKeyLookup(Function1 lookup, Object value) {
         return (io.reactivex.rxjava3.core.SingleSource)lookup.invoke(value);
      }

      private static final void applySaveToken(Function1 saver, Object value) {
         saver.invoke(value);
      }

      private static final void applyShowMessage(Function1 shower, Object value) {
         shower.invoke(value);
      }

      private static final void logRegistrationSkipped(PushRegistrationReceiver receiver) {
         Logger.logDebug(
            receiver,
            "Функциональность уведомлений отключена. Пропускаем регистрацию",
            null,
            2,
            null
         );
      }

      @Override
      public final io.reactivex.rxjava3.core.CompletableSource invoke(Boolean enabled) {
         io.reactivex.rxjava3.core.Completable result;
         if (enabled) {
            // observeOn(io) moves the lookup, save and log steps onto the io scheduler once the
            // token arrives. The subscription to getToken itself still happens on the subscribing
            // thread.
            io.reactivex.rxjava3.core.Single token = PushRegistrationReceiver.this.firebaseTokenProvider.getToken().observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
            Function1 pushKeyLookup = new PushKeyLookup(PushRegistrationReceiver.this);
            // The fetched token string becomes the pushKey of a TokenRequest, and the chain
            // continues with the TokenResult that fetchToken emits.
            io.reactivex.rxjava3.core.Single registered = token.flatMap(value -> applyPushKeyLookup(pushKeyLookup, value));
            Function1 tokenSaver = new TokenSaver(PushRegistrationReceiver.this);
            // doOnSuccess callbacks run in the order they are chained, so the password is stored
            // before the info log. If storing throws, the chain errors and the log is skipped.
            io.reactivex.rxjava3.core.Single saved = registered.doOnSuccess(value -> applySaveToken(tokenSaver, value));
            Function1 messageShower = new RegistrationMessageShower(
               PushRegistrationReceiver.this
            );
            // ignoreElement drops the TokenResult and turns the chain into the Completable that
            // flatMapCompletable needs.
            result = saved.doOnSuccess(value -> applyShowMessage(messageShower, value)).ignoreElement();
         } else {
            io.reactivex.rxjava3.core.Completable complete = io.reactivex.rxjava3.core.Completable.complete();
            final PushRegistrationReceiver receiver = PushRegistrationReceiver.this;
            // The outer receiver is captured so the static logRegistrationSkipped can name it as
            // the log source. The debug log fires only when the empty Completable is subscribed.
            result = complete.doOnComplete(() -> logRegistrationSkipped(receiver));
         }
         return result;
      }

      final class PushKeyLookup extends Lambda<io.reactivex.rxjava3.core.SingleSource<? extends TokenResult>> implements Function1<String, io.reactivex.rxjava3.core.SingleSource<? extends TokenResult>> {
         final PushRegistrationReceiver receiver;

         PushKeyLookup(PushRegistrationReceiver receiver) {
            super(1);
            this.receiver = receiver;
         }

         @Override
         public final io.reactivex.rxjava3.core.SingleSource<? extends TokenResult> invoke(String pushKey) {
            return (io.reactivex.rxjava3.core.SingleSource)receiver.pushRepository.getProvider5().fetchToken(new TokenRequest(pushKey));
         }
      }

      final class RegistrationMessageShower extends Lambda implements Function1 {
         final PushRegistrationReceiver receiver;

         RegistrationMessageShower(PushRegistrationReceiver receiver) {
            super(1);
             this.receiver = receiver;
         }

         public final void showRegisteredMessage(TokenResult it) {
            Logger.logInfo(receiver, "Push токен зарегистрирован", null, 2, null);
         }

         @Override
         public Object invoke(Object tokenResult) {
            this.showRegisteredMessage((TokenResult)tokenResult);
            return Unit.INSTANCE;
         }
      }

      final class TokenSaver extends Lambda implements Function1 {
         final PushRegistrationReceiver receiver;

         TokenSaver(PushRegistrationReceiver receiver) {
            super(1);
             this.receiver = receiver;
         }

         public final void saveToken(TokenResult tokenResult) {
            // Only the push password from the result is kept. It goes to the same store that
            // PushEventReceiver reads through getPushPassword.
            receiver.userStorage.setPushPassword(tokenResult.getPushPassword());
         }

         @Override
         public Object invoke(Object tokenResult) {
            saveToken((TokenResult)tokenResult);
            return Unit.INSTANCE;
         }
      }
   }
}
