/*
 * Holds a RatesDs and a RateDs for RateDsComponent. Each is null-checked by the constructor,
 * stored in a final field and returned unchanged by its getter, and their distinct types mean they
 * cannot be swapped.
 */
package app.datasource;

import bindings.RateDs;
import bindings.RatesDs;
import component.RateDsComponent;
import kotlin.jvm.internal.Intrinsics;

public final class RateDataSources implements RateDsComponent {
    private final RatesDs ratesDs;
    private final RateDs rateDs;
    
    public RateDataSources(final RatesDs ratesDs, final RateDs rateDs) {
        Intrinsics.checkNotNullParameter(ratesDs, "ratesDs");
        Intrinsics.checkNotNullParameter(rateDs, "rateDs");
        this.ratesDs = ratesDs;
        this.rateDs = rateDs;
    }
    
    @Override
    public RatesDs getRatesDs() {
        return this.ratesDs;
    }
    
    @Override
    public RateDs getRateDs() {
        return this.rateDs;
    }
}
