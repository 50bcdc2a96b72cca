/*
 * Reads a payment model's details flag and treats it as on only when it equals "1". A second entry
 * point gives the same result.
 */
package app.payment.form;

import app.payment.model.PaymentModel;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentFlagKt {
    public static final boolean isPaymentFlagEnabled(PaymentModel $this$isPaymentFlagEnabled) {
        Intrinsics.checkNotNullParameter($this$isPaymentFlagEnabled, "<this>");
        return Intrinsics.areEqual($this$isPaymentFlagEnabled.getDetails().getFlag(), "1");
    }

    /**
     * Gives exactly the result of isPaymentFlagEnabled for the same model.
     */
    public static final boolean isEnabledFlag(PaymentModel model) {
        return isPaymentFlagEnabled(model);
    }
}
