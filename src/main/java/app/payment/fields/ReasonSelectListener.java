/*
 * Writes the reason chosen in the dropdown into the payment model.
 */
package app.payment.fields;

import app.model.ResponseStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReasonSelectListener extends Lambda implements Function1 {
    final List<ResponseStatus> $tmp1;
    final BlockReasonBinder $tmp0;

    ReasonSelectListener(List<ResponseStatus> list, BlockReasonBinder blockReasonBinder) {
        super(1);
        this.$tmp1 = list;
        this.$tmp0 = blockReasonBinder;
    }

    public final void invoke(int i) {
        // i is the adapter position; a position outside the list throws IndexOutOfBoundsException.
        ResponseStatus responseStatus = this.$tmp1.get(i);
        // The block number field's loading flag follows the reason's success flag, and the reason
        // and code fields are then updated silently.
        this.$tmp0.getCharge().getBlockNumberField().setAccountLoading(responseStatus.isSuccess());
        this.$tmp0.getCharge().getBlockReasonField().updateAccountSilently(responseStatus.getReason());
        this.$tmp0.getCharge().getBlockCodeField().updateAccountSilently(responseStatus.getCode());
    }

    @Override
    public Object invoke(Object o) {
        // Unboxes the position passed by the dropdown callback.
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }
}
