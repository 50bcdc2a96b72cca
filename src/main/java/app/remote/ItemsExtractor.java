/*
 * Pulls the list of currency rates out of a ComplexCurrencyRates reply through getRates.
 * ApiListMappingRepository uses it as its map step.
 */
package app.remote;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import api.response.ComplexCurrencyRates;
import kotlin.jvm.internal.Lambda;

final class ItemsExtractor extends Lambda<List<? extends ComplexCurrencyRates.CurrencyRate>> implements Function1<ComplexCurrencyRates, List<? extends ComplexCurrencyRates.CurrencyRate>> {
    /**
     * A shared instance; it holds no state, so reusing it is harmless.
     */
    public static final ItemsExtractor INSTANCE = new ItemsExtractor();

    ItemsExtractor() {
        super(1);
    }

    @Override
    public final List<ComplexCurrencyRates.CurrencyRate> invoke(ComplexCurrencyRates it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRates();
    }
}
