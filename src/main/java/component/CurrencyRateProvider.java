/*
 * Declares two accessors, returning GlobalSource and CurrencyRateSource, for an implementer to
 * supply.
 */
package component;

import api.CurrencyRateSource;
import api.GlobalSource;

public interface CurrencyRateProvider {
    GlobalSource globalSource();
    CurrencyRateSource currencyRateSource();
}
