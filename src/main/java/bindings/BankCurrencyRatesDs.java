/*
 * Implementers supply fetch; query is an alias for it.
 */
package bindings;

import api.payload.BankCurrencyRatesRequest;
import api.response.ComplexCurrencyRates;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * fetch asks the bank for List<ComplexCurrencyRates.CurrencyRate> with a BankCurrencyRatesRequest.
 */
public interface BankCurrencyRatesDs {
    Single<List<ComplexCurrencyRates.CurrencyRate>> fetch(BankCurrencyRatesRequest request);

    /**
     * query adds nothing and passes the same request object straight to fetch.
     */
    default Single<List<ComplexCurrencyRates.CurrencyRate>> query(BankCurrencyRatesRequest request) {
        return fetch(request);
    }
}
