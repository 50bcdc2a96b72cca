package app.api2;

import base.BaseService;
import bt.o_2;
import app.model.CurrencyRateOnline;
import ws.z_2;

public interface ReceiptService extends BaseService {
    z_2<o_2<Boolean, String>> getConversionState();

    /**
     * Ten parameters, eight of them Strings; the compiler cannot catch swapped arguments, so their
     * order matters.
     */
    z_2<CurrencyRateOnline> getCurrencyRate(String currency, boolean buy, String amount, String currencyFrom, String currencyTo, String accountFrom, String accountTo, String operationType, String dealType, String clientId);

    z_2<o_2<String, String>> getCurrencyPair();

    boolean isRateAvailable();

    boolean isConversionAvailable();
}
