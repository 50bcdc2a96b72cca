/*
 * One-argument no-op function used as the starting item click callback, so a click that comes
 * before a real handler is set does nothing instead of hitting null.
 */
package app.feature.swipe;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.contractor.events2.ContractorProductEventItemModel;

/** Default item click handler that does nothing. */
final class IgnoreItemClick extends Lambda implements Function1 {
    public static final IgnoreItemClick INSTANCE = new IgnoreItemClick();

    IgnoreItemClick() {
        super(1);
    }

    public final void handleItem(ContractorProductEventItemModel contractorProductEventItemModel) {
        Intrinsics.checkNotNullParameter(contractorProductEventItemModel, "it");
    }

    @Override
    public Object invoke(Object obj) {
        handleItem((ContractorProductEventItemModel) obj);
        // A Kotlin function type needs a return value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
