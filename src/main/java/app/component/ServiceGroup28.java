package app.component;

import bindings.RateDs;
import bindings.RatesDs;

/**
 * Currency conversion rates as the conversion screens see them.
 */
public interface ServiceGroup28 {
    RatesDs getProvider1();

    RateDs getProvider2();
}
