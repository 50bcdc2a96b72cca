/*
 * Drives a settings screen that loads a client and a VelviNexModel, lets the user edit the model's
 * tax policy and requisites, and saves it through PaymentService. attachView starts two loads: a
 * zip of the client info with the stored model, which fills velviNex, and a flag read that becomes
 * isLoaded. Each setter builds a new model with copy$default, and most then call
 * applyTaxSystemDefaults. That method clears or fills the fields that depend on the tax system,
 * records the first normalized model as defaultVelviNex and pushes the model to the view.
 * onBackPressed compares velviNex with that baseline, and saveSettings sends velviNex.
 */
package app.velvinex;

import app.api2.PaymentService;

import app.base.BasePresenter;
import app.base.BaseView;

import app.documents6.ClientInfoLoader;

import app.model.ClientInfo;
import app.model.VelviNexModel;
import app.model.VelviNexModel.InsuranceRequisitesSettings;
import app.model.VelviNexModel.TaxPolicySettings;
import app.model.VelviNexModel.TaxRequisitesSettings;

import app.model.client.ClientType;
import app.model.client.OptionLists;

import app.model.enums.IncomeType;
import app.model.enums.OwnershipStatus;
import app.model.enums.PeriodOption;
import app.model.enums.TaxSystem;

import app.resources.ResourceIds;

import app.rx.CompletableAdapter;
import app.rx.ObservableHelper;
import app.rx.ObservableUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.kotlin.Singles;

import app.util.ThrowableKt;

import android.content.Context;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.sequences.SequencesKt;

import rx.errors.CompletableErrorsKt;

import usecase.ParamResultObservableUseCase;

/**
 * getView() may return null, so every view call below is guarded and is skipped when no view is
 * attached.
 */
public final class VelviNexPresenter extends BasePresenter<SaveErrorView, PaymentService> {
   /**
    * Supplies the ClientInfo whose client type decides which tax systems are offered to the view.
    */
   private final ClientInfoLoader clientInfoUseCase;
   /**
    * Resolves tax system description strings, and lets the setters map the names the view shows
    * back to enum values.
    */
   private final Context context;
   /**
    * Baseline for onBackPressed. It is null until the first applyTaxSystemDefaults call, then
    * holds a copy of the normalized model, and it is assigned nowhere else.
    */
   private VelviNexModel defaultVelviNex;
   /**
    * Result of checkVelviNexEnabled. It stays false until that call succeeds, and onBackPressed
    * warns about changes only while it is true.
    */
   private boolean isLoaded;
   /**
    * Model being edited. Reading it before a load result assigns it throws
    * UninitializedPropertyAccessException, so any setter, saveSettings or showRequisitesStatus
    * called before then fails.
    */
   private VelviNexModel velviNex;

   /**
    * The interactor is handed to BasePresenter and read back later with getInteractor().
    */
   public VelviNexPresenter(PaymentService interactor, Context ctx, ClientInfoLoader getClientInfoUseCase) {
      super(interactor);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
      this.context = ctx;
      this.clientInfoUseCase = getClientInfoUseCase;
   }

   // The int argument of copy$default marks the fields that keep their current value;
   // the others take the given arguments.
   private final void applyTaxSystemDefaults() {
      // Normalizes the model after an edit according to its current tax system. Every branch
      // replaces only the TaxPolicySettings part, because VelviNexModel mask 6 keeps both
      // requisites parts. Policy mask bits are 1 system, 2 period, 4 object, 8 ownership, 16 name
      // and 32 flag, so 63 would keep everything.
      VelviNexModel current = this.velviNex;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("velviNex");
         current = null;
      }

      // OSN has no tax object, USN has no tax period, other systems need neither.
      switch(current.getTaxPolicySettings().getTaxSystem()) {
      // OSN: mask 59 = 63 − 4, so only the tax object takes the given argument, which is null
      // here. The period is kept.
      case OSN: {
         VelviNexModel base = this.velviNex;
         if (base == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            base = null;
         }

         VelviNexModel source = this.velviNex;
         if (source == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            source = null;
         }

         VelviNexModel updated = VelviNexModel.copy$default(base, TaxPolicySettings.copy$default(source.getTaxPolicySettings(), (TaxSystem)null, (PeriodOption)null, (IncomeType)null, (OwnershipStatus)null, (String)null, false, 59, (Object)null), (TaxRequisitesSettings)null, (InsuranceRequisitesSettings)null, 6, (Object)null);
         this.velviNex = updated;
         if (updated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            updated = null;
         }

         // A missing period is filled with MONTHLY through mask 61 = 63 − 2. A period the user
         // already chose is left as it is.
         if (updated.getTaxPolicySettings().getTaxPeriodType() == null) {
            VelviNexModel periodBase = this.velviNex;
            if (periodBase == null) {
               Intrinsics.throwUninitializedPropertyAccessException("velviNex");
               periodBase = null;
            }

            VelviNexModel periodSource = this.velviNex;
            if (periodSource == null) {
               Intrinsics.throwUninitializedPropertyAccessException("velviNex");
               periodSource = null;
            }

            this.velviNex = VelviNexModel.copy$default(periodBase, TaxPolicySettings.copy$default(periodSource.getTaxPolicySettings(), (TaxSystem)null, PeriodOption.MONTHLY, (IncomeType)null, (OwnershipStatus)null, (String)null, false, 61, (Object)null), (TaxRequisitesSettings)null, (InsuranceRequisitesSettings)null, 6, (Object)null);
         }
         break;
      }
      // USN: mask 61 clears the tax period, and a missing tax object is then filled with INCOME
      // through mask 59.
      case USN: {
         VelviNexModel base = this.velviNex;
         if (base == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            base = null;
         }

         VelviNexModel source = this.velviNex;
         if (source == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            source = null;
         }

         VelviNexModel updated = VelviNexModel.copy$default(base, TaxPolicySettings.copy$default(source.getTaxPolicySettings(), (TaxSystem)null, (PeriodOption)null, (IncomeType)null, (OwnershipStatus)null, (String)null, false, 61, (Object)null), (TaxRequisitesSettings)null, (InsuranceRequisitesSettings)null, 6, (Object)null);
         this.velviNex = updated;
         if (updated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            updated = null;
         }

         // Only an empty tax object is replaced, so a user's choice of object survives repeated
         // normalization.
         if (updated.getTaxPolicySettings().getTaxObject() == null) {
            VelviNexModel objectBase = this.velviNex;
            if (objectBase == null) {
               Intrinsics.throwUninitializedPropertyAccessException("velviNex");
               objectBase = null;
            }

            VelviNexModel objectSource = this.velviNex;
            if (objectSource == null) {
               Intrinsics.throwUninitializedPropertyAccessException("velviNex");
               objectSource = null;
            }

            this.velviNex = VelviNexModel.copy$default(objectBase, TaxPolicySettings.copy$default(objectSource.getTaxPolicySettings(), (TaxSystem)null, (PeriodOption)null, IncomeType.INCOME, (OwnershipStatus)null, (String)null, false, 59, (Object)null), (TaxRequisitesSettings)null, (InsuranceRequisitesSettings)null, 6, (Object)null);
         }
         break;
      }
      // Any other system, PSN among them, ends with both period and object cleared: mask 57 = 63 −
      // 2 − 4.
      default: {
         VelviNexModel base = this.velviNex;
         if (base == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            base = null;
         }

         VelviNexModel source = this.velviNex;
         if (source == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            source = null;
         }

         this.velviNex = VelviNexModel.copy$default(base, TaxPolicySettings.copy$default(source.getTaxPolicySettings(), (TaxSystem)null, (PeriodOption)null, (IncomeType)null, (OwnershipStatus)null, (String)null, false, 57, (Object)null), (TaxRequisitesSettings)null, (InsuranceRequisitesSettings)null, 6, (Object)null);
         break;
      }
      }

      // The first normalized model becomes the baseline, so the defaults filled in above do not
      // count as user changes in onBackPressed. Mask 7 keeps all three parts, which makes it a
      // copy of velviNex.
      if (this.defaultVelviNex == null) {
         VelviNexModel settings = this.velviNex;
         if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            settings = null;
         }

         this.defaultVelviNex = VelviNexModel.copy$default(settings, (TaxPolicySettings)null, (TaxRequisitesSettings)null, (InsuranceRequisitesSettings)null, 7, (Object)null);
      }

      // Every normalization redraws the whole model through showOperation.
      SaveErrorView view = this.getView();
      if (view != null) {
         VelviNexModel settings = this.velviNex;
         if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            settings = null;
         }

         view.showOperation(settings);
      }

   }

   /**
    * Fetches the client info and the stored model together. While the pair is pending the view
    * shows loading; when it arrives, the presenter publishes the offered tax systems and then
    * stores and normalizes the model.
    */
   private final void loadInitialData() {
      Singles schedulers = Singles.INSTANCE;
      // The use case is called with its default parameter (mask 1).
      Single source1 = ParamResultObservableUseCase.observable$default(this.clientInfoUseCase, (Object)null, 1, (Object)null);
      Single<VelviNexModel> source2 = this.getInteractor().getVelviNex();
      // Both sources subscribe on the io scheduler, so zip runs the two requests concurrently and
      // emits a Pair once both succeed. If either one fails, the error handler runs instead.
      source1 = source1.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(source1, "subscribeOn(...)");
      source2 = source2.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(source2, "subscribeOn(...)");
      Single composed = ObservableUtils.wrap(schedulers.zip(source1, source2));

      // Runs on subscription and turns the loading indicator on. The doFinally action turns it off
      // again after success, error or disposal.
      final class LoadStartHandler extends Lambda<Unit> implements Function1<Disposable, Unit> {
         LoadStartHandler() {
            super(1);
         }

         public final void onStart(Disposable it) {
            BaseView view = VelviNexPresenter.this.getView();
            if (view != null) {
               view.setLoading(true);
            }

         }

         @Override
         public Unit invoke(Disposable it) {
            this.onStart(it);
            return Unit.INSTANCE;
         }
      }
      final Function1 showContent = new LoadStartHandler();
      final VelviNexPresenter presenter = this;
      // doFinally action that clears loading through loadInitialData$lambda$11.
      final Action afterAction = new Action() {
         public final void run() {
            VelviNexPresenter.loadInitialData$lambda$11(presenter);
         }
      };
      Single withEffects = composed.doOnSubscribe(new Consumer() {
         public final void accept(Object p0) {
            VelviNexPresenter.loadInitialData$lambda$10(showContent, p0);
         }
      }).doFinally(afterAction);

      // Handles the zipped result. It first publishes the tax system descriptions allowed for the
      // client type, and only then stores the model and normalizes it.
      final class LoadResultHandler extends Lambda<Unit> implements Function1<Pair<ClientInfo, VelviNexModel>, Unit> {
         LoadResultHandler() {
            super(1);
         }

         public final void onPair(Pair<ClientInfo, VelviNexModel> pair) {
            ClientInfo clientInfo = pair.component1();
            VelviNexModel velviNexModel = pair.component2();
            // Only types that receive no tax system list below get the empty state.
            ClientType clientType = clientInfo.getClientType();
            if (clientType != ClientType.CORPORATE && clientType != ClientType.FARM && clientType != ClientType.BANK_CORR && clientType != ClientType.LAWYER && clientType != ClientType.NOTARY) {
               SaveErrorView emptyView = VelviNexPresenter.this.getView();
               if (emptyView != null) {
                  emptyView.showEmptyState();
               }
            }

            // CORPORATE, FARM and BANK_CORR get every system except PSN, while LAWYER and NOTARY
            // also lose USN. showErrors receives the localized description of each remaining
            // system, in OptionLists order.
            switch(clientInfo.getClientType()) {
            case CORPORATE:
            case FARM:
            case BANK_CORR: {
               SaveErrorView view = VelviNexPresenter.this.getView();
               if (view != null) {
                  Iterable taxSystems = (Iterable)OptionLists.INSTANCE.taxSystems();
                  Collection filtered = new ArrayList();
                  Iterator taxSystemIterator = taxSystems.iterator();

                  while(taxSystemIterator.hasNext()) {
                     Object element = taxSystemIterator.next();
                     // Same test as NotPsnFilter, written as a loop.
                     if ((TaxSystem)element != TaxSystem.PSN) {
                        filtered.add(element);
                     }
                  }

                  List filteredList = (List)filtered;
                  // The list is presized to the filtered count, because collectionSizeOrDefault
                  // returns a Collection's own size.
                  Collection descriptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredList, 10));
                  Iterator filteredIterator = filteredList.iterator();

                  while(filteredIterator.hasNext()) {
                     TaxSystem taxSystem = (TaxSystem)filteredIterator.next();
                     Context ctx = VelviNexPresenter.this.context;
                     String description = ctx.getString(taxSystem.getDescriptionResId());
                     Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                     descriptions.add(description);
                  }

                  view.showErrors((List)descriptions);
               }
               break;
            }
            case LAWYER:
            case NOTARY: {
               SaveErrorView view = VelviNexPresenter.this.getView();
               if (view != null) {
                  final class DescriptionMapper extends Lambda<String> implements Function1<TaxSystem, String> {
                     DescriptionMapper() {
                        super(1);
                     }

                     @Override
                     public final String invoke(TaxSystem it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return VelviNexPresenter.this.context.getString(it.getDescriptionResId());
                     }
                  }
                  // The sequence drops USN, then PSN, maps each remaining system to its
                  // description string and collects the result. For example, a list of OSN, USN
                  // and PSN yields only the OSN description.
                  view.showErrors(SequencesKt.toList(SequencesKt.map(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence((Iterable)OptionLists.INSTANCE.taxSystems()), NotUsnFilter.INSTANCE), NotPsnFilter.INSTANCE), new DescriptionMapper())));
               }
               break;
            }
            default:
               break;
            }

            // The model must be stored before applyTaxSystemDefaults runs, because that method
            // reads velviNex and, on the first load, sets defaultVelviNex from it.
            VelviNexPresenter.this.velviNex = velviNexModel;
            VelviNexPresenter.this.applyTaxSystemDefaults();
         }

         @Override
         public Unit invoke(Pair<ClientInfo, VelviNexModel> pair) {
            this.onPair(pair);
            return Unit.INSTANCE;
         }
      }
      final Function1 showConfirmationOnError = new LoadResultHandler();
      Consumer done = new Consumer() {
         public final void accept(Object p0) {
            VelviNexPresenter.loadInitialData$lambda$12(showConfirmationOnError, p0);
         }
      };

      // On a failed load, shows the loadVelviNexError confirmation, and confirming calls
      // showContent. velviNex stays unassigned here, so reading it still throws until a later load
      // succeeds.
      final class LoadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
         LoadErrorHandler() {
            super(1);
         }

         public final void onError(Throwable it) {
            BaseView view = VelviNexPresenter.this.getView();
            if (view != null) {
               final class ConfirmAction extends Lambda<Unit> implements Function0<Unit> {
                  ConfirmAction() {
                     super(0);
                  }

                  public final void onConfirm() {
                     SaveErrorView contentView = VelviNexPresenter.this.getView();
                     if (contentView != null) {
                        contentView.showContent();
                     }

                  }

                  @Override
                  public Unit invoke() {
                     this.onConfirm();
                     return Unit.INSTANCE;
                  }
               }
               view.showConfirmationById(ResourceIds.loadVelviNexError, new ConfirmAction());
            }

         }

         @Override
         public Unit invoke(Throwable it) {
            this.onError(it);
            return Unit.INSTANCE;
         }
      }
      final Function1 hideLoading = new LoadErrorHandler();
      // A successful Pair goes to LoadResultHandler through done, and a failure goes to
      // LoadErrorHandler through hideLoading. The Disposable is passed to addDisposable.
      Disposable subscription = withEffects.subscribe(done, new Consumer() {
         public final void accept(Object p0) {
            VelviNexPresenter.loadInitialData$lambda$13(hideLoading, p0);
         }
      });
      Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
      this.addDisposable(subscription);
   }

   /**
    * Reads checkVelviNexEnabled once. Its Boolean becomes isLoaded, and a false value also hides
    * loading.
    */
   private final void observeLoadingFlag() {
      Single loadedFlag = ObservableUtils.wrap(this.getInteractor().checkVelviNexEnabled());

      final class LoadedStateHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
         LoadedStateHandler() {
            super(1);
         }

         public final void onFlag(Boolean it) {
            // A null Boolean is rejected before it is unboxed into isLoaded.
            Intrinsics.checkNotNull(it);
            VelviNexPresenter.this.isLoaded = it;
            if (!it) {
               SaveErrorView view = VelviNexPresenter.this.getView();
               if (view != null) {
                  view.hideLoading();
               }
            }

         }

         @Override
         public Unit invoke(Boolean it) {
            this.onFlag(it);
            return Unit.INSTANCE;
         }
      }
      final Function1 applyLoadedState = new LoadedStateHandler();

      final class LoadedStateErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
         LoadedStateErrorHandler() {
            super(1);
         }

         /**
          * A failed flag read shows loadFlagError and hides loading. isLoaded keeps its previous
          * value, which is false unless an earlier read succeeded.
          */
         public final void onError(Throwable it) {
            BaseView baseView = VelviNexPresenter.this.getView();
            if (baseView != null) {
               baseView.showErrorById(ResourceIds.loadFlagError);
            }

            SaveErrorView view = VelviNexPresenter.this.getView();
            if (view != null) {
               view.hideLoading();
            }

         }

         @Override
         public Unit invoke(Throwable it) {
            this.onError(it);
            return Unit.INSTANCE;
         }
      }
      final Function1 hideOnError = new LoadedStateErrorHandler();
      Disposable subscription = loadedFlag.subscribe(new Consumer() {
         public final void accept(Object p0) {
            VelviNexPresenter.observeLoadingFlag$lambda$3(applyLoadedState, p0);
         }
      }, new Consumer() {
         public final void accept(Object p0) {
            VelviNexPresenter.observeLoadingFlag$lambda$4(hideOnError, p0);
         }
      });
      Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
      this.addDisposable(subscription);
   }

   /**
    * Each static $lambda helper adapts a Kotlin Function1 to an RxJava Consumer by forwarding the
    * value to the captured function, after checking that the function is not null.
    */
   private static final void observeLoadingFlag$lambda$3(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   private static final void observeLoadingFlag$lambda$4(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   private static final void loadInitialData$lambda$10(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   /**
    * doFinally action for loadInitialData. It turns loading off whether the zip succeeded, failed
    * or was disposed.
    */
   private static final void loadInitialData$lambda$11(VelviNexPresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      BaseView view = presenter.getView();
      if (view != null) {
         view.setLoading(false);
      }

   }

   private static final void loadInitialData$lambda$12(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   private static final void loadInitialData$lambda$13(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   private static final void saveSettings$lambda$14(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   /**
    * doFinally action for saveSettings, which clears loading in the same way as
    * loadInitialData$lambda$11.
    */
   private static final void saveSettings$lambda$15(VelviNexPresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      BaseView view = presenter.getView();
      if (view != null) {
         view.setLoading(false);
      }

   }

   /**
    * Completion action for saveSettings: it returns the view to its content through showContent.
    */
   private static final void saveSettings$lambda$16(VelviNexPresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      SaveErrorView view = presenter.getView();
      if (view != null) {
         view.showContent();
      }

   }

   private static final void saveSettings$lambda$17(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   /**
    * super.attachView must run first, so that getView() returns this view inside the handlers.
    * Both loads then start again on every attach, while defaultVelviNex keeps the baseline from
    * the first load.
    */
   public void attachView(SaveErrorView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.attachView(view);
      this.loadInitialData();
      this.observeLoadingFlag();
   }

   // Asks before leaving when loaded settings were changed.
   public final void onBackPressed() {
      VelviNexModel settings = this.velviNex;
      if (settings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("velviNex");
         settings = null;
      }

      // Shows the discard dialog only when the model differs from the baseline by equals and the
      // enabled flag is true. With no change, or with a flag that is false or not yet read, the
      // screen goes straight to showContent.
      if (!Intrinsics.areEqual(settings, this.defaultVelviNex) && this.isLoaded) {
         SaveErrorView view = this.getView();
         if (view != null) {
            view.showDiscardChangesDialog();
         }
      } else {
         SaveErrorView view = this.getView();
         if (view != null) {
            view.showContent();
         }
      }

   }

   /**
    * Feeds a text stream into the name field of TaxPolicySettings.
    */
   public final void bindTaxNameInput(Observable<CharSequence> observable) {
      Intrinsics.checkNotNullParameter(observable, "observable");
      // skip(1) drops the first emitted value, so only the values that follow it reach the model.
      Observable<CharSequence> source = observable.skip(1L);
      // Mapping to String before distinctUntilChanged makes consecutive repeats compare by
      // content. For example, "abc" followed by "abc" reaches the model once.
      final Function1 fn = (Function1)ToStringMapper.INSTANCE;
      Observable distinctNames = source.map(new Function() {
         public final Object apply(Object p0) {
            return VelviNexPresenter.bindTaxNameInput$lambda$17(fn, p0);
         }
      }).distinctUntilChanged();
      Intrinsics.checkNotNullExpressionValue(distinctNames, "distinctUntilChanged(...)");
      Observable names = ObservableHelper.wrapStream(distinctNames);

      final class TaxNameHandler extends Lambda<Unit> implements Function1<String, Unit> {
         TaxNameHandler() {
            super(1);
         }

         /**
          * Replaces the name through mask 47 = 63 − 16 and then normalizes, which redraws the view
          * for every distinct name.
          */
         public final void onName(String it) {
            VelviNexModel current = VelviNexPresenter.this.velviNex;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("velviNex");
               current = null;
            }

            VelviNexModel policySource = VelviNexPresenter.this.velviNex;
            if (policySource == null) {
               Intrinsics.throwUninitializedPropertyAccessException("velviNex");
               policySource = null;
            }

            TaxPolicySettings policySettings = policySource.getTaxPolicySettings();
            Intrinsics.checkNotNull(it);
            VelviNexPresenter.this.velviNex = VelviNexModel.copy$default(current, TaxPolicySettings.copy$default(policySettings, (TaxSystem)null, (PeriodOption)null, (IncomeType)null, (OwnershipStatus)null, it, false, 47, (Object)null), (TaxRequisitesSettings)null, (InsuranceRequisitesSettings)null, 6, (Object)null);
            VelviNexPresenter.this.applyTaxSystemDefaults();
         }

         @Override
         public Unit invoke(String it) {
            this.onName(it);
            return Unit.INSTANCE;
         }
      }
      final Function1 applyTaxName = new TaxNameHandler();
      Consumer affirmedAction = new Consumer() {
         public final void accept(Object p0) {
            VelviNexPresenter.bindTaxNameInput$lambda$18(applyTaxName, p0);
         }
      };

      // Input stream errors are ignored.
      final class TaxNameErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
         TaxNameErrorHandler() {
            super(1);
         }

         public final void onIgnoredError(Throwable it) {
         }

         @Override
         public Unit invoke(Throwable it) {
            this.onIgnoredError(it);
            return Unit.INSTANCE;
         }
      }
      // An error consumer is supplied because, without one, RxJava sends stream errors to its
      // global error handler.
      final Function1 handleUnknownOption = new TaxNameErrorHandler();
      Disposable subscription = names.subscribe(affirmedAction, new Consumer() {
         public final void accept(Object p0) {
            VelviNexPresenter.bindTaxNameInput$lambda$19(handleUnknownOption, p0);
         }
      });
      Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
      this.addDisposable(subscription);
   }

   /**
    * Returns the mapper's result as a String for the map operator, after rejecting a null element.
    */
   private static final String bindTaxNameInput$lambda$17(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (String)function.invoke(p0);
   }

   private static final void bindTaxNameInput$lambda$18(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   private static final void bindTaxNameInput$lambda$19(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   /**
    * Sends the current model and reports the outcome: loading is shown while the save runs,
    * completion returns to the content, and a failure is shown through showSaveError.
    */
   public final void saveSettings() {
      PaymentService interactor = this.getInteractor();
      VelviNexModel settings = this.velviNex;
      if (settings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("velviNex");
         settings = null;
      }

      // Errors first pass through ErrorUnwrapMapper, so a failure that ErrorMapper recognizes
      // arrives downstream as its AppException.
      Completable saveCompletable = CompletableAdapter.adapt(CompletableErrorsKt.mapErrors(interactor.saveVelviNex(settings), (Function1)ErrorUnwrapMapper.INSTANCE));

      // Turns loading on from subscription until the doFinally action clears it.
      final class SaveStartHandler extends Lambda<Unit> implements Function1<Disposable, Unit> {
         SaveStartHandler() {
            super(1);
         }

         public final void onStart(Disposable it) {
            BaseView view = VelviNexPresenter.this.getView();
            if (view != null) {
               view.setLoading(true);
            }

         }

         @Override
         public Unit invoke(Disposable it) {
            this.onStart(it);
            return Unit.INSTANCE;
         }
      }
      final Function1 showValidationErrors = new SaveStartHandler();
      final VelviNexPresenter presenter = this;
      final Action afterAction = new Action() {
         public final void run() {
            VelviNexPresenter.saveSettings$lambda$15(presenter);
         }
      };
      Completable withEffects = saveCompletable.doOnSubscribe(new Consumer() {
         public final void accept(Object p0) {
            VelviNexPresenter.saveSettings$lambda$14(showValidationErrors, p0);
         }
      }).doFinally(afterAction);
      // On completion the view goes back to its content.
      final Action refreshTierOnSuccess = new Action() {
         public final void run() {
            VelviNexPresenter.saveSettings$lambda$16(presenter);
         }
      };

      final class SaveErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
         SaveErrorHandler() {
            super(1);
         }

         /**
          * A failure leaves velviNex unchanged, so calling saveSettings again resends the same
          * model.
          */
         public final void onError(Throwable it) {
            SaveErrorView view = VelviNexPresenter.this.getView();
            if (view != null) {
               Intrinsics.checkNotNull(it);
               // The error is turned into an API error with saveVelviNexError as its fallback
               // message, and shown with true.
               view.showSaveError(true, ThrowableKt.toApiError(it, ResourceIds.saveVelviNexError));
            }

         }

         @Override
         public Unit invoke(Throwable it) {
            this.onError(it);
            return Unit.INSTANCE;
         }
      }
      final Function1 showSaveFailed = new SaveErrorHandler();
      // The completion action and the failure consumer are subscribed together, and the Disposable
      // is passed to addDisposable.
      Disposable subscription = withEffects.subscribe(refreshTierOnSuccess, new Consumer() {
         public final void accept(Object p0) {
            VelviNexPresenter.saveSettings$lambda$17(showSaveFailed, p0);
         }
      });
      Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
      this.addDisposable(subscription);
   }

   /**
    * Replaces both requisites parts at once, because VelviNexModel mask 1 keeps only the
    * TaxPolicySettings. applyTaxSystemDefaults is not called, since it only touches the policy
    * part.
    */
   public final void setRequisites(TaxRequisitesSettings taxRequisitesSettings, InsuranceRequisitesSettings insuranceRequisitesSettings) {
      Intrinsics.checkNotNullParameter(taxRequisitesSettings, "taxRequisitesSettings");
      Intrinsics.checkNotNullParameter(insuranceRequisitesSettings, "insuranceRequisitesSettings");
      VelviNexModel settings = this.velviNex;
      if (settings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("velviNex");
         settings = null;
      }

      this.velviNex = VelviNexModel.copy$default(settings, (TaxPolicySettings)null, taxRequisitesSettings, insuranceRequisitesSettings, 1, (Object)null);
      SaveErrorView view = this.getView();
      if (view != null) {
         // showSaveError receives false and its default second argument (mask 2).
         SaveErrorView.showSaveError$default(view, false, null, 2, (Object)null);
      }

   }

   /**
    * Maps the shown name back to an OwnershipStatus through the context. A null result leaves the
    * model untouched.
    */
   public final void setStaffAvailability(String newStaffAvailability) {
      Intrinsics.checkNotNullParameter(newStaffAvailability, "newStaffAvailability");
      OwnershipStatus availability = OwnershipStatus.Companion.fromName(this.context, newStaffAvailability);
      if (availability != null) {
         VelviNexModel current = this.velviNex;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            current = null;
         }

         VelviNexModel source = this.velviNex;
         if (source == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            source = null;
         }

         // Mask 55 = 63 − 8 replaces only the ownership status before normalizing.
         this.velviNex = VelviNexModel.copy$default(current, TaxPolicySettings.copy$default(source.getTaxPolicySettings(), (TaxSystem)null, (PeriodOption)null, (IncomeType)null, availability, (String)null, false, 55, (Object)null), (TaxRequisitesSettings)null, (InsuranceRequisitesSettings)null, 6, (Object)null);
         this.applyTaxSystemDefaults();
      }

   }

   /**
    * The fromName result is stored as it is, null included, through mask 59.
    * applyTaxSystemDefaults is not called here, so the view is not redrawn and the OSN and USN
    * rules apply only at the next normalizing edit.
    */
   public final void setTaxObject(String newTaxObject) {
      Intrinsics.checkNotNullParameter(newTaxObject, "newTaxObject");
      IncomeType taxObject = IncomeType.Companion.fromName(this.context, newTaxObject);
      VelviNexModel current = this.velviNex;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("velviNex");
         current = null;
      }

      VelviNexModel source = this.velviNex;
      if (source == null) {
         Intrinsics.throwUninitializedPropertyAccessException("velviNex");
         source = null;
      }

      this.velviNex = VelviNexModel.copy$default(current, TaxPolicySettings.copy$default(source.getTaxPolicySettings(), (TaxSystem)null, (PeriodOption)null, taxObject, (OwnershipStatus)null, (String)null, false, 59, (Object)null), (TaxRequisitesSettings)null, (InsuranceRequisitesSettings)null, 6, (Object)null);
   }

   /**
    * Stores whatever fromName returns for the period through mask 61 and then normalizes. Under
    * USN the period is cleared again, and under OSN an empty result becomes MONTHLY.
    */
   public final void setTaxPeriod(String newTaxPeriod) {
      Intrinsics.checkNotNullParameter(newTaxPeriod, "newTaxPeriod");
      PeriodOption taxPeriod = PeriodOption.Companion.fromName(this.context, newTaxPeriod);
      VelviNexModel current = this.velviNex;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("velviNex");
         current = null;
      }

      VelviNexModel source = this.velviNex;
      if (source == null) {
         Intrinsics.throwUninitializedPropertyAccessException("velviNex");
         source = null;
      }

      this.velviNex = VelviNexModel.copy$default(current, TaxPolicySettings.copy$default(source.getTaxPolicySettings(), (TaxSystem)null, taxPeriod, (IncomeType)null, (OwnershipStatus)null, (String)null, false, 61, (Object)null), (TaxRequisitesSettings)null, (InsuranceRequisitesSettings)null, 6, (Object)null);
      this.applyTaxSystemDefaults();
   }

   /**
    * Mask 62 = 63 − 1 replaces only the tax system, and normalizing then adjusts period and object
    * for the new system. For example, switching to USN drops the period and, if no object is set,
    * sets it to INCOME. A null fromName result changes nothing.
    */
   public final void setTaxSystem(String newTaxSystem) {
      Intrinsics.checkNotNullParameter(newTaxSystem, "newTaxSystem");
      TaxSystem taxSystem = TaxSystem.Companion.fromName(this.context, newTaxSystem);
      if (taxSystem != null) {
         VelviNexModel current = this.velviNex;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            current = null;
         }

         VelviNexModel source = this.velviNex;
         if (source == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            source = null;
         }

         this.velviNex = VelviNexModel.copy$default(current, TaxPolicySettings.copy$default(source.getTaxPolicySettings(), taxSystem, (PeriodOption)null, (IncomeType)null, (OwnershipStatus)null, (String)null, false, 62, (Object)null), (TaxRequisitesSettings)null, (InsuranceRequisitesSettings)null, 6, (Object)null);
         this.applyTaxSystemDefaults();
      }

   }

   /**
    * Passes both requisites parts to showOperationStatus without changing the model.
    */
   public final void showRequisitesStatus() {
      SaveErrorView view = this.getView();
      if (view != null) {
         VelviNexModel settings = this.velviNex;
         if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            settings = null;
         }

         TaxRequisitesSettings taxRequisitesSettings = settings.getTaxRequisitesSettings();
         VelviNexModel source = this.velviNex;
         if (source == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velviNex");
            source = null;
         }

         view.showOperationStatus(taxRequisitesSettings, source.getInsuranceRequisitesSettings());
      }

   }
}
