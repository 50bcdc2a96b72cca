/*
 * Drives a notification settings screen: it records whether the user wants notifications, turns
 * permission results into interactor calls, and reflects the outcome on the view before closing
 * it. attachView asks the interactor to reconnect, and the switch handler only stores the enabled
 * flag, which later chains read when they are built. requestPermission and onSaveClicked each
 * subscribe an Rx chain and register the Disposable through addDisposable. On success the view's
 * switch is set and the view closes; on failure it shows an error message or a confirmation whose
 * callback is DenyAndClose.
 */
package app.notifications2;

import app.api2.ConnectionController;
import app.base.BasePresenter;
import app.resources.ResourceIds;
import app.rx.CompletableAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public final class NotificationsPresenter extends BasePresenter<NotificationsView, ConnectionController> {
   /**
    * Starts false and changes only through setEnabled. It is read when each enable Completable is
    * built, not when that Completable is subscribed.
    */
   private boolean enabled;

   public NotificationsPresenter(ConnectionController interactor) {
      super(interactor);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
   }

   /**
    * The interactor is called only when enabled. Otherwise this returns Completable.complete(), checked non-null.
    */
   private final Completable enableCompletable() {
      Completable completable;
      if (this.enabled) {
         completable = this.getInteractor().setConnected(true);
      } else {
         completable = Completable.complete();
         Intrinsics.checkNotNull(completable);
      }

      return completable;
   }

   /**
    * setActive(true) is called only for a true argument; false completes at once without touching
    * the interactor.
    */
   private final Completable activeCompletable(boolean active) {
      Completable completable;
      if (active) {
         completable = this.getInteractor().setActive(true);
      } else {
         completable = Completable.complete();
         Intrinsics.checkNotNull(completable);
      }

      return completable;
   }

   /**
    * Gives the nested handlers and DenyAndClose access to the current view. The result can be
    * null, and every caller checks for that.
    */
   public static final NotificationsView viewOf(NotificationsPresenter presenter) {
      return presenter.getView();
   }

   /**
    * These four helpers adapt a Kotlin function to the RxJava functional interfaces used by
    * flatMapSingle and subscribe, passing the single argument through.
    */
   private static final SingleSource flatMapGranted$lambda$3(Function1 function, Object p0) {
      return (SingleSource)function.invoke(p0);
   }

   private static final void forwardGranted$lambda$4(Function1 function, Object p0) {
      function.invoke(p0);
   }

   private static final void forwardError$lambda$5(Function1 function, Object p0) {
      function.invoke(p0);
   }

   private static final void forwardSaveError(Function1 function, Object p0) {
      function.invoke(p0);
   }

   /**
    * Public static entry points through which the nested mapper reaches the private Completable
    * builders.
    */
   public static final Completable enableCompletableOf(NotificationsPresenter presenter) {
      return presenter.enableCompletable();
   }

   public static final Completable completableOf(NotificationsPresenter presenter, boolean isGranted) {
      return presenter.activeCompletable(isGranted);
   }

   /**
    * The reconnect runs on every attach, after the base class has stored the view.
    */
   public void attachView(NotificationsView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.attachView(view);
      this.getInteractor().reconnect();
   }

   /**
    * Nothing is subscribed when no view is attached or the view returns no result stream.
    */
   public final void requestPermission() {
      NotificationsView view = this.getView();
      if (view != null) {
         Observable results = view.observePermissionResults();
         if (results != null) {
            // Applies the permission result to the interactor, then passes it on
            final class GrantedMapper extends Lambda<SingleSource<? extends Boolean>> implements Function1<Boolean, SingleSource<? extends Boolean>> {
               GrantedMapper() {
                  super(1);
               }

               @Override
               public final SingleSource<? extends Boolean> invoke(Boolean isGranted) {
                  Intrinsics.checkNotNullParameter(isGranted, "isGranted");
                  // For each result this runs activeCompletable with the negated result, then
                  // enableCompletable, then emits the original result. enableCompletable is built
                  // here, so it reads enabled as it stands when the result arrives.
                  return NotificationsPresenter.completableOf(NotificationsPresenter.this, !isGranted).andThen(NotificationsPresenter.enableCompletableOf(NotificationsPresenter.this)).andThen(Single.just(isGranted));
               }
            }
            Function1 mapper = new GrantedMapper();
            // flatMapSingle merges the per-result chains, so each value reaches the handler only
            // after its own interactor calls complete.
            Observable granted = results.flatMapSingle(o -> flatMapGranted$lambda$3(mapper, o));
            if (granted != null) {
               final class GrantedHandler extends Lambda implements Function1 {
                  GrantedHandler() {
                     super(1);
                  }

                  /**
                   * The switch is set to the result before the screen closes. Each
                   * step is skipped if the view is gone.
                   */
                  public final void update(Boolean isGranted) {
                     boolean checked = isGranted;
                     NotificationsView target = NotificationsPresenter.viewOf(NotificationsPresenter.this);
                     if (target != null) {
                        target.setSwitchChecked(checked);
                     }

                     target = NotificationsPresenter.viewOf(NotificationsPresenter.this);
                     if (target != null) {
                        target.close();
                     }

                  }

                  @Override
                  public Object invoke(Object value) {
                     this.update((Boolean)value);
                     return kotlin.Unit.INSTANCE;
                  }
               }
               Function1 onGranted = new GrantedHandler();
               io.reactivex.rxjava3.functions.Consumer grantedConsumer = o -> forwardGranted$lambda$4(onGranted, o);
               final class ErrorHandler extends Lambda implements Function1 {
                  ErrorHandler() {
                     super(1);
                  }

                  public final void handle(Throwable error) {
                     NotificationsView target = NotificationsPresenter.viewOf(NotificationsPresenter.this);
                     if (target != null) {
                        target.showErrorById(ResourceIds.permissionError);
                     }

                  }

                  @Override
                  public Object invoke(Object value) {
                     this.handle((Throwable)value);
                     return kotlin.Unit.INSTANCE;
                  }
               }
               Function1 errorHandler = new ErrorHandler();
               // An error from any interactor call ends the whole stream, so permission results
               // that arrive after the error message are not handled.
               io.reactivex.rxjava3.disposables.Disposable disposable = granted.subscribe(grantedConsumer, o -> forwardError$lambda$5(errorHandler, o));
               if (disposable != null) {
                  // The subscription is registered through addDisposable alongside the presenter's
                  // other subscriptions.
                  this.addDisposable(disposable);
               }
            }
         }
      }

   }

   public final void setEnabled(boolean enable) {
      this.enabled = enable;
   }

   public final void onSaveClicked() {
      // The save calls setConnected(true) only when the switch was last set on. Otherwise it
      // completes at once and the success path just sets the switch and closes.
      Completable completable = CompletableAdapter.adapt(this.enableCompletable());
      NotificationsPresenter presenter = this;
      io.reactivex.rxjava3.functions.Action onComplete = () -> onSaveClicked$lambda$15(presenter);
      final class SaveErrorHandler extends Lambda implements Function1 {
         SaveErrorHandler() {
            super(1);
         }

         public final void handle(Throwable error) {
            NotificationsView target = NotificationsPresenter.viewOf(NotificationsPresenter.this);
            if (target != null) {
               // On failure the view shows a confirmation and receives DenyAndClose as its
               // callback, instead of closing directly.
               target.showConfirmationById(ResourceIds.saveError, new DenyAndClose(NotificationsPresenter.this));
            }

         }

         @Override
         public Object invoke(Object value) {
            this.handle((Throwable)value);
            return kotlin.Unit.INSTANCE;
         }
      }
      Function1 onError = new SaveErrorHandler();
      io.reactivex.rxjava3.disposables.Disposable disposable = completable.subscribe(onComplete, o -> forwardSaveError(onError, o));
      // checkNotNullExpressionValue throws if subscribe returned null, before addDisposable sees
      // the value.
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.addDisposable(disposable);
   }

   private static final void onSaveClicked$lambda$15(NotificationsPresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      NotificationsView view = presenter.getView();
      if (view != null) {
         // The switch shows the saved enabled value before the view closes, and the view is
         // fetched again between the two steps.
         view.setSwitchChecked(presenter.enabled);
      }

      view = presenter.getView();
      if (view != null) {
         view.close();
      }

   }

   /**
    * The enable button asks for the notification permission.
    */
   public final void onEnableBtnClicked() {
      this.requestPermission();
   }

   /**
    * Skipping keeps what the switch says: it is saved and the screen closes.
    */
   public final void onSkipBtnClicked() {
      this.onSaveClicked();
   }

   /**
    * Only stores the flag; nothing reaches the interactor until a save or a permission result.
    */
   public final void onSwitchCheckedChanged(boolean isChecked) {
      this.setEnabled(isChecked);
   }
}
