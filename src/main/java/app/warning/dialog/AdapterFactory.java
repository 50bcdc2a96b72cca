/*
 * Shared no-argument function that builds a composite item source holding one warning item source.
 * The warning list dialog hands it to a lazy delegate, so each dialog builds its own adapter on
 * first use.
 */
package app.warning.dialog;

import app.itemsource.CompositeItemSource;
import app.warning.items.WarningItemSource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class AdapterFactory extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
    public static final AdapterFactory INSTANCE;
    static {
        INSTANCE = new AdapterFactory();
    }
    
    AdapterFactory() {
        super(0);
    }

    @Override
    public final CompositeItemSource invoke() {
        return new CompositeItemSource.Builder()
                .addSource(new WarningItemSource())
                .build();
    }
}
