/*
 * Serves the currency conversion use case two rate sources, the rates source and the single rate
 * source. Each is looked up on the rate data source component when its getter is called rather
 * than stored.
 */
package app.component;

import bindings.RateDs;
import bindings.RatesDs;
import component.RateDsComponent;
import kotlin.jvm.internal.Intrinsics;

/**
 * The currency conversion repository over the rate data sources.
 */
public final class ConversionRatesRepositoryImpl implements ServiceGroup28 {
    private final RateDsComponent dataSources;

    public ConversionRatesRepositoryImpl(RateDsComponent dataSources) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        this.dataSources = dataSources;
    }

    @Override
    public RatesDs getProvider1() {
        return this.dataSources.getRatesDs();
    }

    @Override
    public RateDs getProvider2() {
        return this.dataSources.getRateDs();
    }
}
