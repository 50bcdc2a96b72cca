/*
 * Builds the card info list adapter. Each invoke returns a new CompositeItemSource that combines a
 * header source and a details source, in that order. CardInfoFragment uses it as a lazy
 * initializer, so every fragment gets its own adapter from the shared INSTANCE.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.card_info;

import cardinfoitems.CardInfoDetailsItemSource;
import cardinfoitems.CardInfoHeaderItemSource;
import app.itemsource.CompositeItemSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CardInfoAdapterProvider extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
    public static final CardInfoAdapterProvider INSTANCE = new CardInfoAdapterProvider();

    CardInfoAdapterProvider() {
        super(0);
    }

    @Override
    public final CompositeItemSource invoke() {
        return new CompositeItemSource.Builder()
                .addSource(new CardInfoHeaderItemSource())
                .addSource(new CardInfoDetailsItemSource())
                .build();
    }
}
