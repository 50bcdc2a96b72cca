/*
 * Shared no-op click handler for transaction rows: invoke rejects a null item, does nothing else
 * and returns Unit. The adapter keeps it as its handler until setOnItemClick replaces it.
 */
package corp.transactions;

import kotlin.Unit;

import obdedex.transaction.ObdeDexTransactionItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultItemClick
        extends Lambda<Unit>
        implements Function1<ObdeDexTransactionItem, Unit> {

    public static final DefaultItemClick INSTANCE = new DefaultItemClick();

    DefaultItemClick() {
        super(1);
    }

    public final void acceptClick(ObdeDexTransactionItem item) {
        Intrinsics.checkNotNullParameter(item, "it");
    }

    @Override
    public Unit invoke(ObdeDexTransactionItem item) {
        acceptClick(item);
        return Unit.INSTANCE;
    }
}
