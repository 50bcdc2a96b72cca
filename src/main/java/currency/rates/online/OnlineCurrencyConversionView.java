package currency.rates.online;

import app.base.BaseView;
import app.errors.AppException;
import app.payment.model.PaymentModel;

import currencyrates.CurrencyRateItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The online currency conversion step's screen (OnlineCurrencyConversionStepFragment) as
 * CurrencyRatesOnlinePresenter drives it. The screen's own methods come first; the presenter calls
 * them under the names below, each forwarding to the screen's method that does that job.
 */
public interface OnlineCurrencyConversionView extends BaseView {
    void onCalculationChanged(int minutes, int seconds);

    void onDateChanged(String newDate);

    void onRateSelected(CurrencyRateItem itemModel, int timerSeconds, String rate, String sellAmount, String buyAmount);

    void onSignPressed();

    void scrollToPosition(int position);

    void setOperationType(boolean isSale);

    void setRates(List<CurrencyRateItem> rates);

    void setSwapVisible(boolean isVisible);

    void showErrorState(boolean isAvailable, String error);

    void showPeriod(String begin, String end);

    void showRatesSheet();

    void showUpdatedTime(int minutes, int seconds);

    void updateScreen(PaymentModel model);

    void goNext();

    void close();

    // ---- the presenter's names ----

    /** The rate list. */
    default void setItems(List<CurrencyRateItem> items) {
        setRates(items);
    }

    /** The rates' time to live, in the updated-time line. */
    default void showRatesLeftTime(int minutes, int seconds) {
        showUpdatedTime(minutes, seconds);
    }

    /** The time left to sign at the offered rate, on the rate sheet. */
    default void showSignLeftTime(int minutes, int seconds) {
        onCalculationChanged(minutes, seconds);
    }

    /** The offered rate and both amounts, on the rate sheet. */
    default void showDetails(CurrencyRateItem item, int timerSeconds, String rate, String sellAmount, String buyAmount) {
        onRateSelected(item, timerSeconds, rate, sellAmount, buyAmount);
    }

    /** A rate was offered: the rate sheet comes up. */
    default void showSubmitSuccess() {
        showRatesSheet();
    }

    /** The offered rate ran out: the rate sheet goes away. */
    default void showSignTimeExpired() {
        onSignPressed();
    }

    /** The operation ("0": the sale button) the document's direction names. */
    default void setSubmitEnabled(boolean isSale) {
        setOperationType(isSale);
    }

    /** An enabled pair shows the payment fields; otherwise its unavailability text. */
    default void setItemState(boolean isEnabled, String text) {
        showErrorState(isEnabled, text);
    }

    /** The execute date the bank gave with the rate. */
    default void setSelectedCurrency(String executeDate) {
        onDateChanged(executeDate);
    }

    default void selectItemAt(int position) {
        scrollToPosition(position);
    }

    /** The hours within which a T+1/T+2 conversion is taken. */
    default void setCurrencyPair(String begin, String end) {
        showPeriod(begin, end);
    }

    default void bindModel(PaymentModel model) {
        updateScreen(model);
    }

    default void finish() {
        close();
    }

    /** The error in a dialog whose button runs action. */
    default void showErrorWithAction(AppException error, Function0<Unit> action) {
        showErrorDialog(error, action);
    }
}
