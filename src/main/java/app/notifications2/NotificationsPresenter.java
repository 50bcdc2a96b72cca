package app.notifications2;

import app.api2.ConnectionController;
import app.base.BasePresenter;
import app.resources.ResourceIds;
import app.rx.CompletableAdapter;
import pt.l_2;
import qt.o_2;
import qt.p;
import ws.F_2;
import ws.b_2;
import ws.q_2;
import ws.z_2;

public final class NotificationsPresenter extends BasePresenter<NotificationsView, ConnectionController> {
   /**
    * Starts false and changes only through setEnabled.
    */
   private boolean enabled;

   public NotificationsPresenter(ConnectionController interactor) {
      o_2.f(interactor, "interactor");
      super(interactor);
   }

   /**
    * The interactor is called only when enabled. Otherwise this returns b_2.f(), checked non-null.
    */
   private final b_2 enableCompletable() {
      b_2 completable;
      if (this.enabled) {
         completable = this.getInteractor().setConnected(true);
      } else {
         completable = b_2.f();
         o_2.c(completable);
      }

      return completable;
   }

   /**
    * setActive is only ever called with true; a false argument skips the interactor.
    */
   private final b_2 activeCompletable(boolean active) {
      b_2 completable;
      if (active) {
         completable = this.getInteractor().setActive(true);
      } else {
         completable = b_2.f();
         o_2.c(completable);
      }

      return completable;
   }

   /**
    * Static accessors let the nested handler classes reach the view and the private completables.
    */
   public static final NotificationsView viewOf(NotificationsPresenter presenter) {
      return presenter.getView();
   }

   private static final F_2 flatMapGranted$lambda$3(l_2 function, Object p0) {
      return (F_2)function.i(p0);
   }

   private static final void forwardGranted$lambda$4(l_2 function, Object p0) {
      function.i(p0);
   }

   private static final void forwardError$lambda$5(l_2 function, Object p0) {
      function.i(p0);
   }

   private static final void forwardSaveError(l_2 function, Object p0) {
      function.i(p0);
   }

   public static final b_2 enableCompletableOf(NotificationsPresenter presenter) {
      return presenter.enableCompletable();
   }

   public static final b_2 completableOf(NotificationsPresenter presenter, boolean isGranted) {
      return presenter.activeCompletable(isGranted);
   }

   /**
    * The view is bound before reconnect, so the interactor is already reconnecting while the view
    * is attached.
    */
   public void attachView(NotificationsView view) {
      o_2.f(view, "view");
      super.bindView(view);
      this.getInteractor().reconnect();
   }

   public final void requestPermission() {
      NotificationsView view = this.getView();
      // With no view attached, nothing subscribes and the request is dropped.
      if (view != null) {
         q_2 results = view.observePermissionResults();
         if (results != null) {
            // Applies the permission result to the interactor, then passes it on
            final class GrantedMapper extends p<F_2<? extends Boolean>> implements l_2<Boolean, F_2<? extends Boolean>> {
               GrantedMapper() {
                  super(1);
               }

               @Override
               public final F_2<? extends Boolean> i(Boolean isGranted) {
                  o_2.f(isGranted, "isGranted");
                  // The result is negated here, so setActive(true) is requested only for false.
                  // The active step, the enable step and the emission of the result then follow in
                  // that order.
                  return NotificationsPresenter.completableOf(NotificationsPresenter.this, !isGranted).c(NotificationsPresenter.enableCompletableOf(NotificationsPresenter.this)).e(z_2.z(isGranted));
               }
            }
            l_2 mapper = new GrantedMapper();
            q_2 granted = results.Z(o -> flatMapGranted$lambda$3(mapper, o));
            if (granted != null) {
               final class GrantedHandler extends p implements l_2 {
                  GrantedHandler() {
                     super(1);
                  }

                  /**
                   * The switch is set to the opposite of the result before the screen closes. Each
                   * step is skipped if the view is gone.
                   */
                  public final void update(Boolean isGranted) {
                     boolean checked = !isGranted;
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
                  public Object i(Object value) {
                     this.update((Boolean)value);
                     return bt.z_2.a;
                  }
               }
               l_2 onGranted = new GrantedHandler();
               Cs.g_2 grantedConsumer = o -> forwardGranted$lambda$4(onGranted, o);
               final class ErrorHandler extends p implements l_2 {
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
                  public Object i(Object value) {
                     this.handle((Throwable)value);
                     return bt.z_2.a;
                  }
               }
               l_2 errorHandler = new ErrorHandler();
               // The subscription is stored through addDisposable so the base presenter holds it.
               As.b_2 disposable = granted.y0(grantedConsumer, o -> forwardError$lambda$5(errorHandler, o));
               if (disposable != null) {
                  this.addDisposable(disposable);
               }
            }
         }
      }

   }

   public final void setEnabled(boolean enable) {
      this.enabled = enable;
   }

   /**
    * On completion the switch mirrors enabled and the screen closes. On failure a confirmation is
    * shown, and confirming it runs DenyAndClose.
    */
   public final void onSaveClicked() {
      b_2 completable = CompletableAdapter.adapt(this.enableCompletable());
      NotificationsPresenter presenter = this;
      Cs.a_2 onComplete = () -> onSaveClicked$lambda$15(presenter);
      final class SaveErrorHandler extends p implements l_2 {
         SaveErrorHandler() {
            super(1);
         }

         public final void handle(Throwable error) {
            NotificationsView target = NotificationsPresenter.viewOf(NotificationsPresenter.this);
            if (target != null) {
               target.showConfirmationById(ResourceIds.saveError, new DenyAndClose(NotificationsPresenter.this));
            }

         }

         @Override
         public Object i(Object value) {
            this.handle((Throwable)value);
            return bt.z_2.a;
         }
      }
      l_2 onError = new SaveErrorHandler();
      As.b_2 disposable = completable.B(onComplete, o -> forwardSaveError(onError, o));
      o_2.e(disposable, "subscribe(...)");
      this.addDisposable(disposable);
   }

   private static final void onSaveClicked$lambda$15(NotificationsPresenter presenter) {
      o_2.f(presenter, "this$0");
      NotificationsView view = presenter.getView();
      if (view != null) {
         view.setSwitchChecked(presenter.enabled);
      }

      view = presenter.getView();
      if (view != null) {
         view.close();
      }

   }
}
