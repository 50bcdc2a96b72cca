/*
 * Default do-nothing click handler for ContractorIndicatorAdapter: one shared instance that takes
 * a Contractor and returns Unit.
 */
package app.adapter;

import app.contractors.Contractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpContractorConsumer extends Lambda<Unit> implements Function1<Contractor, Unit> {
    public static final NoOpContractorConsumer INSTANCE = new NoOpContractorConsumer();

    NoOpContractorConsumer() {
        super(1);
    }

    public final void accept(Contractor it) {
        // The null check is the only effect: a null Contractor throws, anything else is ignored.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Unit invoke(Contractor contractorItem) {
        accept(contractorItem);
        return Unit.INSTANCE;
    }
}
