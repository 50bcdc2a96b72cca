/*
 * Builds the composite item source that holds one InstructionInstructionItemSource and exposes it
 * as a no-argument function, which the fragment's lazy adapter calls once per fragment instance.
 */
package com.melrinia.mobile.presentation.feature.help.instructions;

import app.itemsource.CompositeItemSource;

import pages.InstructionItemSource;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class AdapterFactory extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    AdapterFactory() {
        // The zero passed to the superclass is this function's arity.
        super(0);
    }

    @Override
    public final CompositeItemSource invoke() {
        return new CompositeItemSource.Builder().addSource(new InstructionItemSource()).build();
    }
}
