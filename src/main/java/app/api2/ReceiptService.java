package app.api2;

import base.BaseService;
import kotlin.Pair;
import app.model.CurrencyRateOnline;
import io.reactivex.rxjava3.core.Single;

public interface ReceiptService extends BaseService {
    Single<Pair<Boolean, String>> getConversionState();

    /**
     * Ten parameters, eight of them Strings; the compiler cannot catch swapped arguments, so their
     * order matters.
     */
    Single<CurrencyRateOnline> getCurrencyRate(String currency, boolean buy, String amount, String currencyFrom, String currencyTo, String accountFrom, String accountTo, String operationType, String dealType, String clientId);

    Single<Pair<String, String>> getCurrencyPair();

    boolean isRateAvailable();

    boolean isConversionAvailable();

    // The names the conversion rates screen (di.RatesPresenter) calls these by.

    /** Whether the time left to sign at the rate is shown (the rate deadline setting). */
    default boolean isTimerEnabled() {
        return isConversionAvailable();
    }

    /** Whether the rate is asked for again by itself (the automatic rate request setting). */
    default boolean isAutoRefresh() {
        return isRateAvailable();
    }

    /** Whether a conversion may be made, and the reason when it may not. */
    default Single<Pair<Boolean, String>> observeSettings() {
        return getConversionState();
    }

    default Single<CurrencyRateOnline> loadRates(String currency, boolean buy, String amount, String currencyFrom, String currencyTo, String accountFrom, String accountTo, String operationType, String dealType, String clientId) {
        return getCurrencyRate(currency, buy, amount, currencyFrom, currencyTo, accountFrom, accountTo, operationType, dealType, clientId);
    }

    default Single<Pair<String, String>> loadCurrencyPair() {
        return getCurrencyPair();
    }
}
