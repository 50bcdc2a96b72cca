/*
 * Combines the two results that createPayment zips, the receipt-field map and the receiver code
 * string, into a JalneVelPayment. The receiver code is written into the first map under
 * CHARGE_CREATOR. A second map carries the event id, the penalty flag and an optional task id, and
 * the payment form selects the transfer type through the wizard's companion.
 */
package app.documents2;

import io.reactivex.rxjava3.functions.BiFunction;

import app.util.MapKt;

import payment.PaymentForm;

import java.util.HashMap;

import app.tax.model.JalneVelPayment;
import app.tax.model.TaxPaymentPrepareParam;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class PaymentDetailsZipper<T1, T2, R> implements BiFunction<T1, T2, R> {
    final boolean penalty;
    final PaymentForm paymentForm;
    final TaxPaymentPrepareParam prepareParam;

    public PaymentDetailsZipper(TaxPaymentPrepareParam taxPaymentPrepareParam, boolean penalty, PaymentForm paymentForm) {
        this.prepareParam = taxPaymentPrepareParam;
        this.penalty = penalty;
        this.paymentForm = paymentForm;
    }

    @Override
    public final R apply(T1 t1, T2 t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t");
        Intrinsics.checkParameterIsNotNull(t2, "u");
        // The casts fix the zip order: t1 must be the map emitted by loadReceiptFields and t2 the
        // string emitted by buildReceiverCode.
        String receiverCode = (String) t2;
        HashMap param1 = (HashMap) t1;
        param1.put("CHARGE_CREATOR", receiverCode);

        HashMap<String, String> param2 = MapsKt.hashMapOf(
                TuplesKt.to("taxEventId", String.valueOf(this.prepareParam.getEventId())),
                TuplesKt.to("taxPenalty", String.valueOf(this.penalty)));
        Long id = this.prepareParam.getId();
        // The id is turned into a string only when present; otherwise null is handed to
        // putIfNotNull.
        MapKt.putIfNotNull(param2, "taxTaskId", id != null ? id.toString() : null);
        return (R) new JalneVelPayment(PaymentDocumentWizard.Companion.toTransferTarget(this.paymentForm), param1, param2);
    }
}
