package app.component;

import api.payload.InvestmentsRequest;
import app.api.bindings.DatedRequestBinding;
import app.api.bindings.InvestmentSource;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Completable;

/**
 * Investments as the investment use cases and document delivery see them.
 */
public interface ServiceGroup39 {
    InvestmentSource getProvider1();

    RequestExecutor<InvestmentsRequest, Completable> getProvider2();

    /**
     * The client's investments as of a date, for the investment list use case.
     */
    DatedRequestBinding getProvider3();
}
