package app.remote;

import java.util.List;

import pt.l_2;

import qt.o_2;

import api.response.ComplexCurrencyRates;

final class ItemsExtractor extends qt.p<List<? extends ComplexCurrencyRates.Rate>> implements l_2<ComplexCurrencyRates, List<? extends ComplexCurrencyRates.Rate>> {
    public static final ItemsExtractor INSTANCE = new ItemsExtractor();

    ItemsExtractor() {
        super(1);
    }

    /**
     * Returns the response's rates list as getRates gives it. No filtering or sorting happens
     * here.
     */
    @Override
    public final List<ComplexCurrencyRates.Rate> i(ComplexCurrencyRates it) {
        o_2.f(it, "it");
        return it.getRates();
    }
}
