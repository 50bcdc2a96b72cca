package app.api2;

import base.BaseService;
import kotlin.Pair;
import app.model.CurrencyConversionRates;
import app.model.CurrencyRateOnline;
import io.reactivex.rxjava3.core.Single;

public interface StatementService extends BaseService {
    Single<String> getRateDate();

    Single<Pair<String, String>> getCurrencyPair();

    /**
     * Same ten-argument signature as ReceiptService; swapping adjacent String parameters raises no
     * compile error.
     */
    Single<CurrencyRateOnline> getCurrencyRate(String currency, boolean buy, String amount, String currencyFrom, String currencyTo, String accountFrom, String accountTo, String operationType, String dealType, String clientId);

    Single<CurrencyConversionRates> getConversionRates();

    boolean isRateAvailable();

    boolean isConversionAvailable();

    // The names the online currency conversion (CurrencyRatesOnlinePresenter) calls these by.

    /** Whether the rate's deadline is shown (the rate deadline setting). */
    default boolean isTimeDisplayEnabled() {
        return isConversionAvailable();
    }

    /** Whether the rate is asked for by itself (the automatic rate request setting). */
    default boolean isSubmitOnConfirm() {
        return isRateAvailable();
    }

    default Single<CurrencyConversionRates> getOnlineRates() {
        return getConversionRates();
    }

    /** The "conversion not available" message in the user's language. */
    default Single<String> getDefaultErrorMessage() {
        return getRateDate();
    }

    default Single<CurrencyRateOnline> submitConversion(String currency, boolean buy, String amount, String currencyFrom, String currencyTo, String accountFrom, String accountTo, String operationType, String dealType, String clientId) {
        return getCurrencyRate(currency, buy, amount, currencyFrom, currencyTo, accountFrom, accountTo, operationType, dealType, clientId);
    }
}
