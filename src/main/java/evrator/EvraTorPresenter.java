/*
 * Loads one investment profile whenever a view attaches and shows it there. attachView attaches
 * the view through the base presenter and then calls loadInfo with the ids fixed at construction,
 * so each attach starts a new request. loadInfo gets the profile from the ProfileQuery interactor,
 * maps it to the screen model, applies the shared schedulers and subscribes, handing the
 * subscription to addDisposable. Success fills the info block and the attachment list; any failure
 * shows one load-error message.
 */
package evrator;

import io.reactivex.rxjava3.functions.Consumer;

import app.rx.ObservableUtils;

import app.api2.ProfileQuery;

import app.base.BasePresenter;

import app.resources.ResourceIds;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import investmentmapper.EvraTorMapper;

import investmentmodel.EvraTorScreenModel;

import app.model.EvraTorModel;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;

public final class EvraTorPresenter extends BasePresenter<EvraTorView, ProfileQuery>
{
   private final long investmentId;
   private final String accountId;

   public EvraTorPresenter(@NotNull final ProfileQuery interactor, final long investmentId, @NotNull final String accountId)
   {
      super(interactor);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      this.investmentId = investmentId;
      this.accountId = accountId;
   }

   /**
    * Static accessor the anonymous callbacks use to read the view at call time; it returns null
    * when no view is attached.
    */
   public static final EvraTorView viewOf(EvraTorPresenter presenter)
   {
      return presenter.getView();
   }

   private void loadInfo(long id, String accountId)
   {
      Single info = ((ProfileQuery)this.getInteractor()).loadProfile(id, accountId);
      // Maps the domain model to the screen model
      Function1 mapper = new Function1<EvraTorModel, EvraTorScreenModel>() {
         public final EvraTorScreenModel invoke(EvraTorModel model)
         {
            Intrinsics.checkNotNullParameter(model, "p0");
            return EvraTorMapper.INSTANCE.map(model);
         }
      };
      // The mapper runs inside the Single, so an exception it throws reaches the error callback,
      // not the success one.
      Single mapped = info.map(o -> mapScreen(mapper, o));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      Single scheduled = ObservableUtils.applySchedulers(mapped);
      Function1 showResult = new Function1() {
         public final void accept(EvraTorScreenModel model)
         {
            // The view is looked up again for each step because the result may arrive after the
            // view has detached; without a view that step is skipped.
            EvraTorView view = EvraTorPresenter.viewOf(EvraTorPresenter.this);
            if (view != null)
            {
               Intrinsics.checkNotNull(model);
               view.showInfo(model);
            }

            EvraTorView itemsView = EvraTorPresenter.viewOf(EvraTorPresenter.this);
            if (itemsView != null)
            {
               itemsView.showItems(model.getAttachments());
            }
         }

         public Object invoke(Object result)
         {
            this.accept((EvraTorScreenModel)result);
            return Unit.INSTANCE;
         }
      };
      Consumer onSuccess = o -> callOnNext(showResult, o);
      Function1 showError = new Function1() {
         public final void accept(Throwable error)
         {
            EvraTorView view = EvraTorPresenter.viewOf(EvraTorPresenter.this);
            if (view != null)
            {
               // The throwable is ignored: every failure, mapping errors included, gives this one
               // message.
               view.showErrorById(ResourceIds.investment_info_load_error);
            }
         }

         public Object invoke(Object result)
         {
            this.accept((Throwable)result);
            return Unit.INSTANCE;
         }
      };
      Disposable subscription = scheduled.subscribe(onSuccess, o -> callOnError(showError, o));
      Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
      // The base presenter owns the subscription from here and can dispose it; a disposed Single
      // calls neither callback.
      this.addDisposable(subscription);
   }

   /**
    * The three static helpers adapt RxJava lambdas to the Kotlin Function1 objects; mapScreen also
    * casts the result back to the screen model.
    */
   private static final EvraTorScreenModel mapScreen(Function1 function, Object p0)
   {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (EvraTorScreenModel)function.invoke(p0);
   }

   private static final void callOnNext(Function1 function, Object p0)
   {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   private static final void callOnError(Function1 function, Object p0)
   {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   public void attachView(@NotNull final EvraTorView view)
   {
      Intrinsics.checkNotNullParameter(view, "view");
      super.attachView(view);
      // Runs after attaching so the callbacks can find the view when the result arrives.
      this.loadInfo(this.investmentId, this.accountId);
   }
}
