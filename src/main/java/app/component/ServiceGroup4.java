package app.component;

import app.api.bindings.DateRangeRepository;

/**
 * Turnover of an account over a period.
 */
public interface ServiceGroup4 {
    DateRangeRepository getProvider1();
}
