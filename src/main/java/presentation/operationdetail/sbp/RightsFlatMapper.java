/*
 * Second step of the presenter's payment-operation chain: given the indicator rights, it returns a
 * Single of (operation, indicator check, refund right). The indicator request goes through the
 * presenter's interactor with the operation's INN, and IndicatorCombiner combines its result. The
 * other outcomes reuse one placeholder IndicatorCheckModel and keep the operation and the right,
 * so the screen can still be shown.
 */
package presentation.operationdetail.sbp;

import app.model.IndicatorCheckModel;
import app.model.IndicatorRights;
import app.model.Operation;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

// Loads the indicator check when the rights allow it; falls back to an empty indicator otherwise or on error.
final class RightsFlatMapper extends Lambda<SingleSource<? extends Triple<? extends Operation, ? extends IndicatorCheckModel, ? extends Boolean>>> implements Function1<IndicatorRights, SingleSource<? extends Triple<? extends Operation, ? extends IndicatorCheckModel, ? extends Boolean>>> {
    final Boolean $nonContractRefundRight;
    final Operation $operation;
    /**
     * Held only to reach the interactor through interactorOf.
     */
    final SbpOperationDetailPresenter presenter;

    RightsFlatMapper(Operation operation, SbpOperationDetailPresenter sbpOperationDetailPresenter, Boolean bool) {
        super(1);
        this.$operation = operation;
        this.presenter = sbpOperationDetailPresenter;
        this.$nonContractRefundRight = bool;
    }

    /**
     * Adapter that lets the IndicatorCombiner function object serve as the Rx map function; the
     * cast assumes it returns a Triple.
     */
    private static Triple invoke$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Triple) tmp0.invoke(p0);
    }

    /**
     * Error fallback for the indicator request: the throwable is dropped and the same placeholder
     * indicator as in the else branch is emitted.
     */
    private static Triple invoke$lambda$2(Operation $operation, Boolean $nonContractRefundRight, Throwable it) {
        Intrinsics.checkNotNullParameter($operation, "$operation");
        Intrinsics.checkNotNullParameter(it, "it");
        return new Triple($operation, new IndicatorCheckModel(null, null, null, null, null, null, null, null, null, null, null, 0, null, null, 16383, null), $nonContractRefundRight);
    }

    @Override
    public final SingleSource<? extends Triple<Operation, IndicatorCheckModel, Boolean>> invoke(IndicatorRights indicatorRights) {
        Intrinsics.checkNotNullParameter(indicatorRights, "indicatorRights");
        Single result;
        // A null INN skips the request even when rights are allowed, because checkIndicatorValue
        // takes the INN. An empty INN is not filtered here and is sent as it is.
        if (indicatorRights.getAllowed() && this.$operation.getInn() != null) {
            Single<IndicatorCheckModel> indicatorCheckSingle = SbpOperationDetailPresenter.interactorOf(this.presenter).checkIndicatorValue(this.$operation.getInn());
            Operation $operation = this.$operation;
            Boolean $nonContractRefundRight = this.$nonContractRefundRight;
            final Function1 r2 = new IndicatorCombiner($operation, $nonContractRefundRight);
            // onErrorReturn comes after map, so a failing indicator request becomes the
            // placeholder triple and the outer chain still succeeds, showing the operation without
            // indicator data.
            result = indicatorCheckSingle.map(obj -> invoke$lambda$1(r2, obj)).onErrorReturn(e -> invoke$lambda$2(this.$operation, this.$nonContractRefundRight, e));
        } else {
            // Nothing is requested on this branch; Single.just emits the triple at once.
            result = Single.just(new Triple(this.$operation, new IndicatorCheckModel(null, null, null, null, null, null, null, null, null, null, null, 0, null, null, 16383, null), this.$nonContractRefundRight));
        }
        return result;
    }
}
