package com.melrinia.mobile.presentation.feature.currency_rate.list;

import app.itemsource.CompositeItemSource;
import app.currency2.CurrencyRateDelegate;

import qt.p;

/**
 * Builds the list's item source with a single delegate, CurrencyRateDelegate. Each call to c()
 * returns a new source.
 */
final class ComponentFactory extends p<CompositeItemSource> implements pt.a_2<CompositeItemSource> {
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    ComponentFactory() {
        super(0);
    }

    @Override
    public final CompositeItemSource c() {
        return new CompositeItemSource.Builder().addSource(new CurrencyRateDelegate()).build();
    }
}
