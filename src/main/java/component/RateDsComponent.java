package component;

import bindings.RateDs;
import bindings.RatesDs;

/**
 * The currency conversion data sources: the bank's rates and the rate of one conversion.
 */
public interface RateDsComponent {
    RatesDs getRatesDs();

    RateDs getRateDs();
}
