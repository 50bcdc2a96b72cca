/*
 * Drives the conversion rate screen. On attach it loads the toggle settings and the currency pair,
 * binds the shared PaymentModel and sets the swap mode from the model's swap flag. fetchRates
 * sends the model's values to the ReceiptService and writes the returned rate, request id,
 * currency and converted amount back into the model. It then restarts a one-second countdown from
 * the rate's time to live. Every subscription goes into the base presenter's disposables, and each
 * callback skips the view when getView is null.
 */
package di;

import io.reactivex.rxjava3.disposables.Disposable;

import app.base.BasePresenter;
import app.base.BaseView;

import app.util.StringExtKt;
import app.util.ThrowableKt;

import app.rules.AccountIdRules;
import money.MoneyFormatter;

import app.api2.ReceiptService;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;

import app.payment.model.PaymentModel;

import app.model.client.SystemProperties;

import rates.RateMode;

import app.resources.ResourceIds;

import app.model.CurrencyRateOnline;

import rx.errors.SingleErrorsKt;

import rx.ObservableExt;
import app.rx.ObservableUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import kotlin.text.StringsKt;

public final class RatesPresenter extends BasePresenter<RateView, ReceiptService> {

    public static final Companion Companion = new Companion(null);

    private final PaymentModel model;
    /**
     * These are read once in the constructor and never change afterwards.
     */
    private final RateMode changedRateMode;
    private final boolean timerEnabled;
    private final boolean autoRefresh;
    private final boolean riseDigitsEnabled;
    private final boolean hideZeros;

    /**
     * Holds the running countdown so that the next startCountdown can stop it first. It is null
     * until the first rate arrives.
     */
    private Disposable timerDisposable;

    public RatesPresenter(ReceiptService interactor, PaymentModel model, SystemProperties clientProperties) {
        super(interactor);
        this.model = model;
        this.timerEnabled = interactor.isTimerEnabled();
        this.autoRefresh = interactor.isAutoRefresh();

        String mode = clientProperties.getProperty("CURRENCY_RATES_ONLINE.CHANGED_RATE.MODE");
        changedRateMode = RateMode.Companion.fromValue(mode);

        // Boolean.parseBoolean gives false for a missing property or any text other than "true" in
        // any letter case, so both display options default to off.
        riseDigitsEnabled = Boolean.parseBoolean(clientProperties.getProperty("CURRENCY_RATES_ONLINE.RISE_DIGITS.ENABLE"));
        hideZeros = Boolean.parseBoolean(clientProperties.getProperty("CURRENCY_RATES_ONLINE.HIDE_ZEROS.ENABLE"));
    }

    /**
     * Loads the settings once as a Single. Success passes the Boolean and the message to
     * showSettings. Failure shows an error dialog whose RetryAction calls view.retry().
     */
    private void subscribeToToggle() {
        Single<Pair<Boolean, String>> observable = ObservableUtils.applySchedulers(
                SingleErrorsKt.mapErrors(getInteractor().observeSettings(), ErrorMessageMapper.instance));
        Disposable subscription = observable.subscribe(state -> {
            RateView view = getView();
            if (view != null) {
                view.showSettings(state.component1(), state.component2());
            }
        }, error -> {
            RateView view = getView();
            if (view != null) {
                view.showErrorDialog(ThrowableKt.toApiError(error, ResourceIds.settingsLoadError),
                        new RetryAction(this));
            }
        });
        addDisposable(subscription);
    }

    private void fetchRates() {
        // The side whose account field reports isLoading is taken as the source. The sell side
        // sets the swap flag to "1" and sends the sell value; otherwise the flag is "0" and the
        // buy value is sent.
        boolean sellSide = model.getSellAccount().isLoading();
        String sourceValue;
        if (sellSide) {
            model.getSwapFlag().updateValue("1");
            sourceValue = model.getSellAccount().getValue();
        } else {
            model.getSwapFlag().updateValue("0");
            sourceValue = model.getBuyAccount().getValue();
        }
        Single<CurrencyRateOnline> rates = ObservableUtils.applySchedulers(SingleErrorsKt.mapErrors(
                getInteractor().loadRates(sourceValue, sellSide, model.getOperation().getValue(), model.getAccountNumber().getValue(), model.getFromCurrency().getValue(), model.getFromAmount().getValue(), model.getToCurrency().getValue(), model.getToAmount().getValue(), model.getPeriod().getValue(), model.selectedCurrency().getValue()),
                ThrowableMapper.instance));

        Disposable subscription = rates.subscribe(
                response -> {
                    // A successful call can still report a failed online request. In that case the
                    // model stays unchanged and no countdown starts. The view shows the server
                    // text when it is not blank, and the generic rate request error otherwise.
                    if (response.isOnlineRequestFailed()) {
                        if (StringsKt.isBlank(response.getErrorMessage())) {
                            BaseView view = getView();
                            if (view != null) {
                                view.showErrorById(ResourceIds.rateRequestError);
                            }
                        } else {
                            BaseView view = getView();
                            if (view != null) {
                                view.showMessage(response.getErrorMessage());
                            }
                        }
                    } else {
                        // The converted amount goes to the side opposite the source, so selling
                        // fills the buy field and buying fills the sell field.
                        updateCurrency(response.getExecuteDate());
                        model.getAmount().setValue(MoneyFormatter.INSTANCE.format(response.getConvertRate(), 8));
                        model.getRequestId().updateValue(response.getRequestId());
                        if (sellSide) {
                            model.getBuyAccount().setValue(response.getConvertedAmount());
                        } else {
                            model.getSellAccount().setValue(response.getConvertedAmount());
                        }
                        // The countdown restarts with this rate's own time to live. onRatesUpdated
                        // and showRateInfo run only after the model holds the new values.
                        startCountdown(response.getTimeToLive());
                        RateView view = getView();
                        if (view != null) {
                            view.onRatesUpdated();
                        }
                        showRateInfo();
                    }
                },
                new ShowErrorConsumer(model, this)::invoke);
        addDisposable(subscription);
    }

    /**
     * Splits milliseconds into whole minutes and leftover seconds, truncating. For example, 125000
     * gives 2 minutes, and 125000 % 60000 = 5000 gives 5 seconds; -500 gives 0 and 0.
     */
    private Pair toMinutesSeconds(long elapsedTime) {
        long minutesInMilli = TimeUnit.MINUTES.toMillis(1L);
        long elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(elapsedTime);
        long elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedTime % minutesInMilli);

        return TuplesKt.to((int) elapsedMinutes, (int) elapsedSeconds);
    }

    private void observeCurrencyPair() {
        Single<Pair<String, String>> observable = ObservableUtils.applySchedulers(getInteractor().loadCurrencyPair());

        Disposable disposable = observable.subscribe(pair -> {
            String sellCurrency = pair.component1();
            String buyCurrency = pair.component2();
            RateView view = getView();
            if (view != null) {
                view.showCurrencyPair(sellCurrency, buyCurrency);
            }
        }, error -> {
            // The currency pair stays unshown if it cannot be loaded.
        });
        addDisposable(disposable);
    }

    private void showSignLeftTimeMessage(long millisUntilFinished) {
        // Only the view update depends on timerEnabled. The countdown and its completion still run
        // when the timer display is off.
        if (timerEnabled) {
            Pair time = toMinutesSeconds(millisUntilFinished);
            int minutes = ((Number) time.component1()).intValue();
            int seconds = ((Number) time.component2()).intValue();

            RateView view = getView();
            if (view != null) {
                view.showTimeLeft(minutes, seconds);
            }
        }
    }

    // Ticks once a second with the remaining time until it reaches zero,
    // then either reloads the rates or tells the view that the time is up.
    private void startCountdown(long millisInFuture) {
        // Disposing the previous timer keeps a single countdown alive, so a reload does not leave
        // two timers that both fire at completion.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }

        long countDownInterval = 1000L;
        Function1 remainingTime = new RemainingTimeMapper(millisInFuture);
        Function1 finished = FinishedPredicate.instance;
        // interval emits 0 at once and then one value each second. A 3000 ms lifetime maps to
        // 3000, 2000, 1000 and 0, and takeUntil passes that final 0 before completing.
        Observable countdown = ObservableExt.observeOnMain(Observable.interval(0L, countDownInterval, TimeUnit.MILLISECONDS)
                .map(tick -> (Long) remainingTime.invoke(tick))
                .takeUntil(millisUntilFinished -> (Boolean) finished.invoke(millisUntilFinished)));
        // doOnSubscribe shows the starting time before the first tick, and doOnNext then shows the
        // same value again on tick 0.
        Disposable disposable = countdown
                .doOnSubscribe(subscription -> showSignLeftTimeMessage(millisInFuture))
                .doOnNext(new TimeMessageFunction(this)::invoke)
                .doOnComplete(() -> {
                    // The auto-refresh loop goes on only while requests succeed, because a failed
                    // rate starts no new countdown.
                    if (autoRefresh) {
                        fetchRates();
                    } else {
                        RateView view = getView();
                        if (view != null) {
                            view.onCountdownEnd();
                        }
                    }
                }).subscribe();
        addDisposable(disposable);

        timerDisposable = disposable;
    }

    /**
     * Each amount label is the value, a space and the formatted currency. The buy value pairs with
     * the from currency and the sell value with the to currency. A null formatted currency leaves
     * a trailing space, as in "100 ".
     */
    private void showRateInfo() {
        String buyAccount = model.getBuyAccount().getValue();
        String fromCurrency = AccountIdRules.INSTANCE.format(model.getFromCurrency().getValue());
        String fromAmount = buyAccount + " " + (fromCurrency == null ? "" : fromCurrency);
        String sellAccount = model.getSellAccount().getValue();
        String toCurrency = AccountIdRules.INSTANCE.format(model.getToCurrency().getValue());
        String toAmount = sellAccount + " " + (toCurrency != null ? toCurrency : "");
        RateView view = getView();
        if (view != null) {
            view.showRateInfo(changedRateMode, model.getFromCurrency().getValue(), model.getToCurrency().getValue(), hideZeros, riseDigitsEnabled, model.getAmount().getValue(), fromAmount, toAmount);
        }
    }

    /**
     * Compares the normalized forms, so values that normalize alike are not a change. Only a real
     * change writes the model and calls showCurrency.
     */
    private void updateCurrency(String newCurrency) {
        if (!Objects.equals(StringExtKt.normalize(newCurrency, null, 1, null), StringExtKt.normalize(model.selectedCurrency().getValue(), null, 1, null))) {
            model.selectedCurrency().setValue(newCurrency);
            RateView view = getView();
            if (view != null) {
                view.showCurrency(newCurrency);
            }
        }
    }

    /**
     * Exchanges the to and from currencies and amounts through temporaries, then resets both
     * account fields with updateValue. It requests no new rate.
     */
    private void swapRates() {
        String tempCurrency = model.getToAmount().getValue();
        String tempAccount = model.getToCurrency().getValue();
        model.getToCurrency().setValue(model.getFromCurrency().getValue());
        model.getFromCurrency().setValue(tempAccount);
        model.getToAmount().setValue(model.getFromAmount().getValue());
        model.getFromAmount().setValue(tempCurrency);
        model.getSellAccount().updateValue(StringExtKt.empty(StringCompanionObject.INSTANCE));
        model.getBuyAccount().updateValue(StringExtKt.empty(StringCompanionObject.INSTANCE));
    }

    @Override
    public void attachView(RateView view) {
        // The base attach runs before any subscription starts, because every callback reads the
        // view through getView.
        super.attachView(view);
        subscribeToToggle();
        view.bindModel(model);

        // Rate mode is on when the swap flag, passed through ifEmptyOr with "0", equals "0".
        // setRateMode writes the flag back, and the view's toggle is set to match.
        boolean rateModeState = Objects.equals(StringExtKt.ifEmptyOr(model.getSwapFlag().getValue(), "0"), "0");
        setRateMode(rateModeState);
        view.setRateModeState(rateModeState);
        observeCurrencyPair();
    }

    public final void reload() {
        fetchRates();
    }

    public final void onRetryClicked() {
        RateView view = getView();
        if (view != null) {
            view.showRetry();
        }
    }

    public final void onSwapClicked() {
        swapRates();
    }

    /**
     * Keeps the swap flag and the accounts' swap permissions in step. Enabled gives flag "0" and
     * allows swapping only on the buy account; disabled gives "1" and allows it only on the sell
     * account. fetchRates later rewrites the flag from the loading side.
     */
    public final void setRateMode(boolean enabled) {
        if (enabled) {
            model.getSwapFlag().updateValue("0");
        } else {
            model.getSwapFlag().updateValue("1");
        }
        model.getBuyAccount().setSwapEnabled(enabled);
        model.getSellAccount().setSwapEnabled(!enabled);
    }

    /**
     * Static accessors let the helper classes reach getView and private methods. RetryAction and
     * ShowErrorConsumer use currentView, and TimeMessageFunction uses
     * forwardShowSignLeftTimeMessage.
     */
    public static final RateView currentView(RatesPresenter presenter) {
        return presenter.getView();
    }

    public static final void forwardShowSignLeftTimeMessage(RatesPresenter presenter, long millisUntilFinished) {
        presenter.showSignLeftTimeMessage(millisUntilFinished);
    }

    public static final void forwardStartCountdown(RatesPresenter presenter, long millisInFuture) {
        presenter.startCountdown(millisInFuture);
    }

    public static final void forwardShowRateInfo(RatesPresenter presenter) {
        presenter.showRateInfo();
    }

    public static final void forwardUpdateCurrency(RatesPresenter presenter, String newCurrency) {
        presenter.updateCurrency(newCurrency);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /** The rate dialog's sign button. */
    public final void onSignClicked() {
        // Pressing sign only asks the view to show its retry state, through onRetryClicked.
        onRetryClicked();
    }

    /** The swap button between the sale and purchase amounts. */
    public final void onSwapPressed() {
        onSwapClicked();
    }
}
