/*
 * Function object that pairs a fixed operation and its refund-right flag with each indicator check
 * result it receives, producing an (operation, indicator, right) Triple. RightsFlatMapper maps the
 * indicator Single through it, and OperationResultHandler later unpacks the same three positions.
 */
package presentation.operationdetail.sbp;

import app.model.IndicatorCheckModel;
import app.model.Operation;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IndicatorCombiner extends Lambda<kotlin.Triple<? extends Operation,? extends app.model.IndicatorCheckModel,? extends java.lang.Boolean>> implements Function1<IndicatorCheckModel, Triple<? extends Operation, ? extends IndicatorCheckModel, ? extends Boolean>> {
    final Boolean $nonContractRefundRight;
    final Operation $operation;

    IndicatorCombiner(Operation operation, Boolean bool) {
        super(1);
        this.$operation = operation;
        // Only the indicator argument is null-checked; the flag is stored as given, and
        // OperationResultHandler asserts it is non-null only inside its Opers and OpersSecondary
        // branches.
        this.$nonContractRefundRight = bool;
    }

    @Override
    public final Triple<Operation, IndicatorCheckModel, Boolean> invoke(IndicatorCheckModel indicator) {
        Intrinsics.checkNotNullParameter(indicator, "indicator");
        return new Triple<>(this.$operation, indicator, this.$nonContractRefundRight);
    }
}
