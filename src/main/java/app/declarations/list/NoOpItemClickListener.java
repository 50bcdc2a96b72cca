/*
 * Supplies the do-nothing click handler that CurrencyControlContractAdapter starts with until a
 * caller sets its own.
 */
package app.declarations.list;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import items.CurrencyControlContractItem;

import kotlin.Unit;

// Default item click handler that does nothing
final class NoOpItemClickListener extends Lambda implements Function1 {

    public static final NoOpItemClickListener NO_OP = new NoOpItemClickListener();

    NoOpItemClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // The cast throws ClassCastException for any argument that is not a
        // CurrencyControlContractItem.
        onClick((CurrencyControlContractItem) object);
        return Unit.INSTANCE;
    }

    public final void onClick(CurrencyControlContractItem it) {
        // A null item still fails here.
        Intrinsics.checkNotNullParameter(it, "it");
    }

}
