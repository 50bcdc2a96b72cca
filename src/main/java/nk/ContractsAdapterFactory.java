/*
 * Each invoke builds a new composite item source holding a single cargo declarations adapter. The
 * fragment hands INSTANCE to a lazy, so each fragment builds it only once.
 */
package nk;

import app.declarations.list.CargoDeclarationsAdapter;
import app.itemsource.CompositeItemSource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ContractsAdapterFactory extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {

    public static final ContractsAdapterFactory INSTANCE = new ContractsAdapterFactory();

    ContractsAdapterFactory() {
        // Arity 0, because the factory takes no arguments.
        super(0);
    }
    @Override
    public final CompositeItemSource invoke() {
        return new CompositeItemSource.Builder().addSource(new CargoDeclarationsAdapter()).build();
    }
}
