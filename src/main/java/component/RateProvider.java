/*
 * Declares a single accessor that returns a RateSource to its callers.
 */
package component;

import api.RateSource;

public interface RateProvider {
    RateSource rateSource();
}
