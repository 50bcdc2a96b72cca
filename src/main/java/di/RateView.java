package di;

import rates.RateMode;

import app.payment.model.PaymentModel;

import app.base.BaseView;

/**
 * Screen callbacks driven by RatesPresenter. The presenter calls them only while a view is
 * attached, and passes time already split into minutes and seconds.
 */
public interface RateView extends BaseView {
    void showTimeLeft(int minutes, int seconds);

    void showSettings(boolean toggleEnabled, String message);

    void showCurrencyPair(String sellCurrency, String buyCurrency);

    void onRatesUpdated();

    void showCurrency(String currency);

    void showRateInfo(RateMode mode, String fromCurrency, String toCurrency, boolean hideZeros, boolean riseDigits, String amount, String fromAmount, String toAmount);

    void retry();

    void onCountdownEnd();

    void showRetry();

    void setRateModeState(boolean state);

    void bindModel(PaymentModel model);

    /** Leaves the conversion (the wizard screen closes). */
    void closeScreen();

    /** The rate is accepted: the conversion step closes and the wizard goes on to signing. */
    void closeWizardStep();
}
