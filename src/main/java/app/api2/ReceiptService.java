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
}
