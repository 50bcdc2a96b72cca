/*
 * Each invoke builds a new composite item source holding a single country-of-origin adapter. The
 * fragment hands INSTANCE to a lazy, so each fragment builds it only once.
 */
package nk;

import app.declarations.list.CountryOfOriginAdapter;
import app.itemsource.CompositeItemSource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeclarationsAdapterFactory extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {

    public static final DeclarationsAdapterFactory INSTANCE = new DeclarationsAdapterFactory();

    DeclarationsAdapterFactory() {
        // Arity 0, because the factory takes no arguments.
        super(0);
    }
    @Override
    public final CompositeItemSource invoke() {
        return new CompositeItemSource.Builder().addSource(new CountryOfOriginAdapter()).build();
    }
}
