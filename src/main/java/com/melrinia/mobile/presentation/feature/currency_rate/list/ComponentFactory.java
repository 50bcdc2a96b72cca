package com.melrinia.mobile.presentation.feature.currency_rate.list;

import app.itemsource.CompositeItemSource;
import app.currency2.CurrencyRateDelegate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Builds the list's item source with a single delegate, CurrencyRateDelegate. Each call to invoke()
 * returns a new source.
 */
final class ComponentFactory extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    ComponentFactory() {
        super(0);
    }

    @Override
    public final CompositeItemSource invoke() {
        return new CompositeItemSource.Builder().addSource(new CurrencyRateDelegate()).build();
    }
}
