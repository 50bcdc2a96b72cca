/*
 * Loads an SBP operation and its refund limit when a view attaches, fills the shared PaymentModel
 * from them, and on resume runs a check request whose success starts a countdown timer. attachView
 * triggers loadPaymentData, which zips the operation request and the limit request on the IO
 * scheduler, maps errors and delivers the result on the main thread. That result either asks the
 * view to confirm an unavailable refund or fills the fields. onResume calls requestPayment only
 * for an active view, and a successful check copies bank details into the model and starts
 * observeTimer. Subscriptions are registered through addDisposable, and each view call checks for
 * an attached view first.
 */
package app.payment.sbp;

import android.content.Context;

import app.api2.CardDetailsService;
import app.base.BasePresenter;
import app.errors.AppException;
import app.model.Operation;
import app.model.SbpRefundCheckModel;
import app.model.SbpRefundMaxAmount;
import app.resources.ResourceIds;
import app.util.StringExtKt;
import app.util.ThrowableKt;

import io.reactivex.rxjava3.functions.BiFunction;

import rx.errors.SingleErrorsKt;

import logging.Logger;

import app.rx.ObservableUtils;
import rxutils.BehaviorSubjectUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import app.payment.model.PaymentModel;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import kotlin.text.StringsKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.comparisons.ComparisonsKt;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class SbpPaymentPresenter extends BasePresenter<SbpPaymentView, CardDetailsService> {

  // Shared form state: loadPaymentData reads the ids from it, and results are written back into
  // its fields through setAccountNumber.
  private final PaymentModel model;
  // Used only to resolve the string resources that make up the description text.
  private final Context context;

  public SbpPaymentPresenter(CardDetailsService interactor,
      PaymentModel model, Context context) {
    super(interactor);
    this.model = model;
    this.context = context;
  }

  // Chooses the operation request by operation type. The value sbp_b2c_transaction needs only the
  // operation id. Any other type also sends the account id and the operation date, which is parsed
  // leniently so that an unparsable date is passed as null.
  private void loadPaymentData() {
    Single<Operation> operationSingle;
    if (Intrinsics.areEqual(model.getOperationType().getValue(), "sbp_b2c_transaction")) {
      operationSingle = getInteractor().getSbpB2cOperation(model.getOperationId().getValue());
    } else {
      operationSingle = getInteractor().getOperation(model.getAccountId().getValue(), model.getOperationId().getValue(),
          StringExtKt.parseDateOrNull(model.getOperationDate().getValue(), null, 1, null));
    }

    // if the limit can't be loaded, Integer.MAX_VALUE is used instead
    Single<BigDecimal> amountSingle = getInteractor()
        .getSbpRefundMaxAmount(model.getSbpOperationId().getValue())
        .map(maxAmount -> AmountExtractor.INSTANCE.invoke(maxAmount))
        .onErrorReturn(throwable -> new BigDecimal(Integer.MAX_VALUE));

    // Single.zip waits for both requests, each subscribed on the IO scheduler. It fails if the
    // operation request fails, because the limit request has a fallback and cannot fail. Errors
    // pass through PaymentErrorMapper before delivery on the main thread.
    Single<Pair<Operation, BigDecimal>> combined = ObservableUtils.mainThread(
        SingleErrorsKt.mapErrors(Single.zip(
                operationSingle.subscribeOn(Schedulers.io()),
                amountSingle.subscribeOn(Schedulers.io()),
                new AmountZipper<Operation, BigDecimal, Pair<Operation, BigDecimal>>())
            , PaymentErrorMapper.INSTANCE));

    Disposable disposable = combined.subscribe(
        pair -> {
          Operation operation = pair.component1();
          BigDecimal fetchedAmount = pair.component2();
          // A limit of zero or below means no refund is possible, so the fields stay untouched and
          // the view gets a confirmation whose action calls onConfirm. The fallback limit from a
          // failed request is positive, so it always takes the other branch.
          if (fetchedAmount.compareTo(BigDecimal.ZERO) <= 0) {
            SbpPaymentView view = getView();
            if (view != null) {
              view.showConfirmationById(ResourceIds.sbp_refund_unavailable,
                  new ViewCallAction(this));
            }
          } else {
            fillFields(operation, fetchedAmount);
            SbpPaymentView view = getView();
            if (view != null) {
              view.showOperation(operation);
            }
          }
        },
        throwable -> {
          SbpPaymentView view = getView();
          if (view != null) {
            // toApiError receives sbp_load_error as the default resource for the error shown.
            view.showError(ThrowableKt.toApiError(throwable, ResourceIds.sbp_load_error));
          }
        });
    addDisposable(disposable);
  }

  // Copies operation fields into the model, replacing each null with an empty string, then derives
  // the refund amount, the refund account and the description.
  private void fillFields(Operation operation, BigDecimal sbpRefundMaxAmount) {
    model.getPayerName().setAccountNumber(operation.getPayerName() == null ? "" : operation.getPayerName());
    model.getPayerAccount().setAccountNumber(operation.getPayerAccount() == null ? "" : operation.getPayerAccount());

    model.getRecipientName().setAccountNumber(operation.getRecipientName() == null ? "" : operation.getRecipientName());
    model.getOperationAmount().setAccountNumber(operation.getAmountText() == null ? "" : operation.getAmountText());

    // An amount already present in the model is kept if it parses as a decimal; a missing or
    // unparsable value counts as zero.
    BigDecimal tAmount = StringsKt.toBigDecimalOrNull(model.getAmount().getValue());
    BigDecimal tAmountValue = tAmount == null ? BigDecimal.ZERO : tAmount;

    // A null amount text becomes zero directly, while a non-null text that fails to parse gives
    // null, which the next line turns into zero.
    String amountText = operation.getAmountText();
    BigDecimal amountValue = amountText == null ? BigDecimal.ZERO : StringsKt.toBigDecimalOrNull(amountText);

    // With an empty model amount, text 150.00 and a limit of 100, the stored amount is 100. After
    // a failed limit request, the limit is Integer.MAX_VALUE and the stored amount is 150.00.
    if (amountValue == null) amountValue = BigDecimal.ZERO;

    // A positive amount already in the model wins, then a positive amount parsed from the
    // operation text, otherwise "0". For example, an empty model amount and the text "150.00"
    // select 150.00. Text such as "150,00" does not parse and counts as zero. The chosen value is
    // passed to ComparisonsKt.minOf together with the refund limit.
    model.getAmount().setAccountNumber(tAmountValue.compareTo(BigDecimal.ZERO) > 0 ?
        ComparisonsKt.minOf(tAmountValue, sbpRefundMaxAmount).toString() :
        amountValue.compareTo(BigDecimal.ZERO) > 0 ?
            ComparisonsKt.minOf(amountValue, sbpRefundMaxAmount).toString() :
            BigDecimal.ZERO.toString()
    );

    model.getRecipientInn().setAccountNumber(operation.getRecipientInn() == null ? "" : operation.getRecipientInn());
    model.getRecipientAccount().setAccountNumber(operation.getRecipientAccount() == null ? "" : operation.getRecipientAccount());

    model.getPurpose().setAccountNumber(operation.getPurpose() == null ? "" : operation.getPurpose());

    // A refund account already entered is kept; only a blank one is filled from the payer account,
    // which may itself be empty.
    if (StringsKt.isBlank(model.getRefundAccount().getValue())) {
      model.getRefundAccount().setAccountNumber(operation.getPayerAccount() == null ? "" : operation.getPayerAccount());
    }

    // a "007" prefix loses its first two characters
    if (StringsKt.startsWith(model.getRefundAccount().getValue(), "007", false)) {
      // For example, 0071234 becomes 71234.
      model.getRefundAccount().setAccountNumber(model.getRefundAccount().getValue().substring(2));
    }

    // The title is concatenated as is, so a null title appears as the text null, while the amount
    // and payer fall back to empty strings.
    model.getDescription().setAccountNumber(buildDescription(
        operation.getTitle(),
        operation.getAmountText() == null ? "" : operation.getAmountText(),
        operation.getPayerName() == null ? "" : operation.getPayerName()
    ));
  }

  // Joins three string resources with the values, separated by single spaces, in this order:
  // prefix, title, amount label, amount, payer label, payer.
  private String buildDescription(String title, String amountText, String payerName) {
    String builder = context.getString(ResourceIds.sbp_description_prefix) +
        " " + title + " " +
        context.getString(ResourceIds.sbp_description_amount) + " " + amountText + " " +
        context.getString(ResourceIds.sbp_description_payer) + " " + payerName;
    return builder;
  }

  // Subscribes to the view's timer subject when both a view and a subject exist. A count of zero
  // or less hides the timer, and a positive count shows it and displays the seconds. Errors are
  // only logged, and each call adds a new subscription.
  private void observeTimer() {
    SbpPaymentView view = getView();
    Disposable e = null;
    BehaviorSubject<Integer> timerSubject = view == null ? null : view.getTimerSubject();
    Observable<Integer> timer = timerSubject == null ? null : BehaviorSubjectUtils.toObservable(timerSubject);
    if (timer != null) {
      e = timer.subscribe(
          seconds -> {
            if (seconds <= 0) {
              SbpPaymentView view1 = getView();
              if (view1 != null) {
                view1.setTimerVisible(model, false);
              }
            } else {
              SbpPaymentView view1 = getView();
              if (view1 != null) {
                view1.setTimerVisible(model, true);
              }
              SbpPaymentView view2 = getView();
              if (view2 != null) {
                view2.showTimer(seconds);
              }
            }
          },
          throwable -> {
            Logger.error(SbpPaymentPresenter.this,
                "Ошибка во время работы таймера на подпись документа", null, 2, null);
          });
    }
    if (e != null) {
      addDisposable(e);
    }
  }

  // Runs the check request with mapped errors and main-thread delivery, turning the loading state
  // on at subscription. hideLoading in doFinally clears it when the request succeeds, fails or is
  // disposed.
  private void requestPayment() {
    Single<SbpRefundCheckModel> items = getInteractor().listCards();
    Single<SbpRefundCheckModel> withLoading = ObservableUtils.mainThread(SingleErrorsKt.mapErrors(items, ThrowableMapper.INSTANCE))
        .doOnSubscribe(disposable -> {
          SbpPaymentView view1 = getView();
          if (view1 != null) {
            view1.setLoading(true);
          }
        }).doFinally(()->
            hideLoading(SbpPaymentPresenter.this)
        );
    Disposable e = withLoading.subscribe(model -> {
      // The lambda parameter shadows the model field, hence this.model. Success needs both isOk
      // and non-null data. Bank fields are then copied with nulls turned into empty strings, while
      // the payer name is copied as returned.
      if (model.isOk() && model.getData() != null) {
        SbpPaymentView view = getView();
        if (view != null) {
          view.setTimerVisible(this.model, true);
        }
        this.model.getCheckPayerName().setAccountNumber(model.getData().getPayerName());
        this.model.getBankName().setAccountNumber(model.getData().getBankName() == null ? "" : model.getData().getBankName());
        this.model.getBankBic().setAccountNumber(model.getData().getBankBic() == null ? "" : model.getData().getBankBic());
        this.model.getBankCity().setAccountNumber(model.getData().getBankCity() == null ? "" : model.getData().getBankCity());
        observeTimer();
      } else {
        // A message from the response is shown when present and a view is attached, and the method
        // returns. Otherwise the default error resource is shown.
        String message = model.getMessage();
        if (message != null) {
          SbpPaymentView view = getView();
          if (view != null) {
            view.showMessage(message);
          }
          if (view != null) {
            return;
          }
        }
        SbpPaymentView view;
        view = getView();
        if (view != null) {
          view.showErrorById(ResourceIds.error_default);
        }
      }
    }, throwable -> {
      SbpPaymentView view = getView();
      if (view != null) {
        view.showError(ThrowableKt.toApiError(throwable, ResourceIds.error_default));
      }
    });
    addDisposable(e);
  }

  // Static helper called from doFinally so the loading flag is cleared on every outcome of the
  // check request.
  private static final void hideLoading(SbpPaymentPresenter presenter) {
    SbpPaymentView view = presenter.getView();
    if (view != null) {
      view.setLoading(false);
    }
  }

  // Loading starts on each attach, after the base class has stored the view so the callbacks can
  // reach it.
  public void attachView(SbpPaymentView view) {
    super.attachView(view);
    loadPaymentData();
  }


  // Clears the view's fields and hides the timer; the model itself is not changed here.
  public void resetState() {
    SbpPaymentView view = getView();
    if (view != null) {
      view.clearFields();
    }

    SbpPaymentView view1 = getView();
    if (view1 != null) {
      view1.setTimerVisible(model, false);
    }
  }

  // The check request runs only when the view reports it is active, so resuming an inactive view
  // sends nothing.
  public void onResume() {
    SbpPaymentView view = getView();
    if (view != null && view.isActive()) {
      requestPayment();
    }
  }

  // Pairs the operation and the limit for the zip in loadPaymentData. The casts require the inputs
  // to be an Operation and a BigDecimal, whatever the type parameters say.
  public static final class AmountZipper<T1, T2, R> implements BiFunction<T1, T2, R> {

    @Override
    public R apply(T1 t, T2 u) {
      return (R) TuplesKt.to((Operation) t, (BigDecimal) u);
    }

  }

  // Confirmation action handed to the view when no refund amount is available. Invoking it asks
  // the current view, if any, to run onConfirm, then returns Unit.
  static final class ViewCallAction extends Lambda implements Function0 {
    final SbpPaymentPresenter presenter;

    ViewCallAction(SbpPaymentPresenter presenter) {
      super(0);
      this.presenter = presenter;
    }

    @Override
    public Object invoke() {
      notifyView();
      return Unit.INSTANCE;
    }

    public final void notifyView() {
      SbpPaymentView view = presenter.getView();
      if (view != null) {
        view.onConfirm();
      }
    }
  }

  // Replaces an error with the application exception from ErrorMapper when that mapping yields
  // one, otherwise passes the original error through.
  static final class PaymentErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final PaymentErrorMapper INSTANCE = new PaymentErrorMapper();

    @Override
    public final Throwable invoke(Throwable it) {
      AppException result = errormapping.ErrorMapper.INSTANCE.map(it);
      return result != null ? result : it;
    }

    PaymentErrorMapper() {
      super(1);
    }
  }

  // Same mapping as PaymentErrorMapper, used for the check request in requestPayment.
  static final class ThrowableMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    public static final ThrowableMapper INSTANCE = new ThrowableMapper();

    @Override
    public final Throwable invoke(Throwable it) {
      AppException result = errormapping.ErrorMapper.INSTANCE.map(it);
      return result != null ? result : it;
    }

    ThrowableMapper() {
      super(1);

    }
  }

  // Takes the amount limit out of the limit response for the map step in loadPaymentData.
  static final class AmountExtractor extends Lambda<BigDecimal> implements Function1<SbpRefundMaxAmount, BigDecimal> {
    public static final AmountExtractor INSTANCE = new AmountExtractor();

    @Override
    public final BigDecimal invoke(SbpRefundMaxAmount it) {
      return it.getAmountLimit();
    }

    AmountExtractor() {
      super(1);

    }
  }
}
