/*
 * Forwards a contractor row click to onContractorClick on the RecipientPresenter captured at
 * construction, so the adapter can hold the action as a plain Function1. Calls go untyped invoke,
 * typed invoke, then apply.
 */
package app.contractor.list;

import kotlin.Unit;

import app.contractors.Contractor;

import app.recipients.RecipientPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// Kotlin function reference to a presenter method
final class ContractorClickRef extends FunctionReferenceImpl implements Function1 {
    ContractorClickRef(Object receiver) {
        super(1, receiver, RecipientPresenter.class, "onContractorClick", "onContractorClick(Lcom/melrinia/mobile/presentation/feature/contractor/list/adapter/model/ContractorItemModel;)V", 0);
    }

    public Unit invoke(Contractor contractor) {
        apply(contractor);
        return Unit.INSTANCE;
    }

    public final void apply(@NotNull Contractor p0) {
        // A null that arrives through the untyped invoke is rejected here with an exception before
        // the presenter sees it.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((RecipientPresenter) this.receiver).onContractorClick(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // An argument that is not a Contractor fails here with a ClassCastException.
        return invoke((Contractor) p0);
    }
}
