package app.api2;

import base.BaseService;
import bt.o_2;
import app.model.CurrencyConversionRates;
import app.model.CurrencyRateOnline;
import ws.z_2;

public interface StatementService extends BaseService {
    z_2<String> getRateDate();

    z_2<o_2<String, String>> getCurrencyPair();

    /**
     * Same ten-argument signature as ReceiptService; swapping adjacent String parameters raises no
     * compile error.
     */
    z_2<CurrencyRateOnline> getCurrencyRate(String currency, boolean buy, String amount, String currencyFrom, String currencyTo, String accountFrom, String accountTo, String operationType, String dealType, String clientId);

    z_2<CurrencyConversionRates> getConversionRates();

    boolean isRateAvailable();

    boolean isConversionAvailable();
}
