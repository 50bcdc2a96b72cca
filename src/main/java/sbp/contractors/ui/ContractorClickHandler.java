/*
 * Function reference that forwards a contractor id string to a TransferPresenter's
 * onContractorClick. This lets the contractor adapter trigger selection without knowing the
 * presenter.
 */
package sbp.contractors.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import sbp.qr.TransferPresenter;

final class ContractorClickHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * The given object becomes the receiver and is cast to TransferPresenter on every call.
     */
    ContractorClickHandler(Object obj) {
        super(1, obj, TransferPresenter.class, "onContractorClick", "onContractorClick(Ljava/lang/String;)V", 0);
    }

    public Unit invoke(String str) {
        onClick(str);
        return Unit.INSTANCE;
    }

    /**
     * Null ids are rejected before reaching the presenter.
     */
    public final void onClick(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((TransferPresenter) this.receiver).onContractorClick(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((String) p0);
    }
}
