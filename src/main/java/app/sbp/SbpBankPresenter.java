/*
 * Presenter that loads bank details into a shared PaymentModel and drives an SbpBankView.
 * Attaching a view starts a lookup, and the name it returns is stored as the model's employee
 * name. When the view asks for a load, onScreenShown runs the tariff check and fetches details
 * only for a successful check with data. It then fills the model's bank fields and starts a
 * countdown that keeps continuing enabled while seconds remain. Every subscription is registered
 * with addDisposable, and every view call checks getView for null because the view may have been
 * detached before a result arrives.
 */
package app.sbp;

import io.reactivex.rxjava3.disposables.Disposable;

import app.api2.TariffService;

import app.base.BasePresenter;

import app.documents6.SbpBankLoader;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import logging.Logger;

import app.model.PrivatePersonSbpCheckModel;

import app.payment.model.PaymentModel;

import app.resources.ResourceIds;

import rx.errors.SingleErrorsKt;

import rxutils.BehaviorSubjectUtils;
import app.rx.ObservableUtils;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import thesaurus.ThesaurusModel;

import app.util.StringExtKt;
import app.util.ThrowableKt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

@SuppressWarnings({"WeakerAccess", "SpellCheckingInspection", "unused"})
public final class SbpBankPresenter extends BasePresenter<SbpBankView, TariffService> {
   private final PaymentModel bankModel;
   private final SbpBankLoader bankUseCase;

   public SbpBankPresenter(TariffService interactor, PaymentModel model, SbpBankLoader getSbpBankUseCase) {
      super(interactor);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(model, "model");
      Intrinsics.checkNotNullParameter(getSbpBankUseCase, "getSbpBankUseCase");
      this.bankModel = model;
      this.bankUseCase = getSbpBankUseCase;
   }

   private final void loadEmployeeName() {
      // The query is the current value of the model's bank request. The name is written only when
      // a non-null result arrives, and a failure is shown as an API error with the bank-load
      // message id.
      Single<ThesaurusModel> bankSingle = ObservableUtils.applySchedulers(this.bankUseCase.observable(this.bankModel.getBankRequest().getValue()));
      Disposable disposable = bankSingle.subscribe(bank -> {
         if (bank != null) {
            this.bankModel.getEmployeeName().setValue(bank.getName());
         }
      }, error -> {
         SbpBankView errorView = this.getView();
         if (errorView != null) {
            errorView.showError(ThrowableKt.toApiError(error, ResourceIds.bankLoadError));
         }
      });
      this.addDisposable(disposable);
   }

   private final void startTimer() {
      SbpBankView view = this.getView();
      BehaviorSubject<Integer> countdown;
      Observable<Integer> timer;
      Disposable disposable;
      // Subscribes only when a view exists and exposes a countdown subject. Otherwise no timer
      // runs and nothing is registered.
      if (view != null && (countdown = view.getCountdown()) != null && (timer = BehaviorSubjectUtils.toObservable(countdown)) != null) {
         disposable = timer.subscribe(seconds -> {
            // A count of zero or below disables continuing, and each positive tick re-enables it
            // and shows the remaining seconds. Example: ticks 3, 2, 1, 0 enable it and show the
            // seconds three times, then disable it.
            if (seconds <= 0) {
               SbpBankView stateView = this.getView();
               if (stateView != null) {
                  stateView.updateBankState(this.bankModel, false);
               }
            } else {
               SbpBankView stateView = this.getView();
               if (stateView != null) {
                  stateView.updateBankState(this.bankModel, true);
               }

               SbpBankView secondsView = this.getView();
               if (secondsView != null) {
                  secondsView.showTimerSeconds(seconds);
               }
            }
         }, error -> Logger.error(this, "Ошибка во время работы таймера на подпись документа", null, 2, null));
      } else {
         disposable = null;
      }
      if (disposable != null) {
         this.addDisposable(disposable);
      }
   }

   private final void submitOperation() {
      Single<PrivatePersonSbpCheckModel> tariffCheck = this.getInteractor().getTariff();
      // Chains the tariff check into the details request. A successful check with data asks for
      // details of its account. Anything else short-circuits to a pair with an empty string, so
      // the subscriber can still act on the operation alone.
      Single<Pair<PrivatePersonSbpCheckModel, String>> observable = tariffCheck.flatMap(operation -> {
         Single<Pair<PrivatePersonSbpCheckModel, String>> result;
         if (operation.isOk() && operation.getData() != null) {
            OperationPairMapper mapper = new OperationPairMapper(operation);
            result = this.getInteractor().getTariffDetails(operation.getData().getAccount()).map(swiftModel -> mapper.invoke(swiftModel));
         } else {
            result = Single.just(TuplesKt.to(operation, StringExtKt.empty(StringCompanionObject.INSTANCE)));
         }
         return result;
      });
      // Errors from either request pass through ExceptionUnwrapper before reaching the subscriber,
      // so failures the mapper recognises arrive as AppException.
      Single<Pair<PrivatePersonSbpCheckModel, String>> singleErrors = SingleErrorsKt.mapErrors(observable, ExceptionUnwrapper.INSTANCE);
      // Loading is switched on at subscription and off in doFinally, which runs on success, on
      // error and on disposal.
      Single<Pair<PrivatePersonSbpCheckModel, String>> operationSingle = ObservableUtils.applySchedulers(singleErrors).doOnSubscribe(subscription -> {
         SbpBankView loadingView = this.getView();
         if (loadingView != null) {
            loadingView.setLoading(true);
         }
      }).doFinally(() -> {
         SbpBankView loadingView = this.getView();
         if (loadingView != null) {
            loadingView.setLoading(false);
         }
      });
      Disposable disposable = operationSingle.subscribe(pair -> {
         PrivatePersonSbpCheckModel operation = pair.component1();
         String swift = pair.component2();
         if (operation.isOk() && operation.getData() != null) {
            SbpBankView stateView = this.getView();
            if (stateView != null) {
               stateView.updateBankState(this.bankModel, true);
            }

            // The bank fields are filled after the view has been told to enable continuing, and
            // startTimer runs only on this success path.
            this.bankModel.getBankName().setValue(operation.getData().getBankName());
            this.bankModel.getBic().setValue(operation.getData().getBic());
            this.bankModel.getAccount().setValue(operation.getData().getAccount());
            this.bankModel.getCorrespondentAccount().setValue(operation.getData().getCorrespondentAccount());
            this.bankModel.getSwift().setValue(swift);
            this.startTimer();
         } else {
            String message = operation.getMessage();
            // A server message takes priority and returns early. The generic check error is shown
            // only when there is no message or no view to show it on.
            if (message != null) {
               SbpBankView messageView = this.getView();
               if (messageView != null) {
                  messageView.showMessage(message);
                  return;
               }
            }
            SbpBankView errorView = this.getView();
            if (errorView != null) {
               errorView.showErrorById(ResourceIds.sbpCheckError);
            }
         }
      }, error -> {
         SbpBankView errorView = this.getView();
         if (errorView != null) {
            errorView.showError(ThrowableKt.toApiError(error, ResourceIds.sbpCheckError));
         }
      });
      this.addDisposable(disposable);
   }

   public void attachView(SbpBankView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The view is attached before loading starts so that the error callback can reach it.
      super.attachView(view);
      this.loadEmployeeName();
   }

   public final void resetSelection() {
      SbpBankView var1 = this.getView();
      if (var1 != null) {
         // Clears the form and then disables continuing for the current model, fetching the view
         // again before each call.
         var1.resetForm();
      }

      var1 = this.getView();
      if (var1 != null) {
         var1.updateBankState(this.bankModel, false);
      }

   }

   public final void onScreenShown() {
      SbpBankView var1 = this.getView();
      // The check runs only when the view reports that a load is needed.
      if (var1 != null && var1.isLoadRequired()) {
         this.submitOperation();
      }

   }
}
