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
}
