/*
 * Function reference that forwards a contractor id string to a TransferPresenter's
 * onContractorDeleteClick. It serves as the adapter's delete callback.
 */
package sbp.contractors.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import sbp.qr.TransferPresenter;

final class ContractorDeleteHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * The given object becomes the receiver and is cast back to TransferPresenter at each call.
     */
    ContractorDeleteHandler(Object obj) {
        super(1, obj, TransferPresenter.class, "onContractorDeleteClick", "onContractorDeleteClick(Ljava/lang/String;)V", 0);
    }

    public Unit invoke(String str) {
        onDeleteClick(str);
        return Unit.INSTANCE;
    }

    /**
     * Null ids are rejected before reaching the presenter.
     */
    public final void onDeleteClick(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((TransferPresenter) this.receiver).onContractorDeleteClick(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((String) p0);
    }
}
