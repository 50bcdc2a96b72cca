/*
 * Exposes the presenter's mark handler as a one-argument Kotlin function, installed by the
 * contractor list fragment as the adapter's favourite action. The untyped invoke casts to
 * Contractor and goes through the typed invoke to apply, which throws on null and otherwise calls
 * onContractorMarkClick on the captured receiver; Unit is returned.
 */
package app.contractor.list;

import kotlin.Unit;

import app.contractors.Contractor;

import app.recipients.RecipientPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class ContractorMarkRef extends FunctionReferenceImpl implements Function1 {
    ContractorMarkRef(Object receiver) {
        super(1, receiver, RecipientPresenter.class, "onContractorMarkClick", "onContractorMarkClick(Lcom/melrinia/mobile/presentation/feature/contractor/list/adapter/model/ContractorItemModel;)V", 0);
    }

    public Unit invoke(Contractor contractor) {
        apply(contractor);
        return Unit.INSTANCE;
    }

    public final void apply(@NotNull Contractor p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((RecipientPresenter) this.receiver).onContractorMarkClick(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((Contractor) p0);
    }
}
