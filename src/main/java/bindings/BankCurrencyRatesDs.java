package bindings;

import api.payload.BankCurrencyRatesRequest;
import api.response.ComplexCurrencyRates;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * fetch asks the bank for List<ComplexCurrencyRates.Rate> with a BankCurrencyRatesRequest.
 */
public interface BankCurrencyRatesDs {
    Single<List<ComplexCurrencyRates.Rate>> fetch(BankCurrencyRatesRequest request);

    default Single<List<ComplexCurrencyRates.Rate>> query(BankCurrencyRatesRequest request) {
        return fetch(request);
    }
}
