/*
 * Writes payee and bank details from a (payer info, tax office) pair into the given receipt map
 * and returns that same map. For BUDGET, the INN, KPP and name come from the payer info; for every
 * other form they come from the tax office. The bank BIC, bank name, account, OKATO and bank
 * account always come from the tax office.
 */
package app.documents2;

import app.util.MapKt;

import payment.PaymentForm;

import java.util.HashMap;

import api.response.TaxOfficeIndicator;
import api.response.VelviNex;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

final class ReceiptFieldFiller extends Lambda implements Function1 {
    final PaymentForm paymentForm;
    /**
     * This is the caller's own map, filled in place; the same instance is returned, so filling it
     * has a side effect on the caller.
     */
    final HashMap<String, String> receiptFields;

    ReceiptFieldFiller(PaymentForm paymentForm, HashMap<String, String> hashMap) {
        super(1);
        this.paymentForm = paymentForm;
        this.receiptFields = hashMap;
    }

    /**
     * Example: for a COUNTERPARTY form whose office has an INN, that INN is put under RCPT_INN,
     * and the payer's INN is not used.
     */
    public final HashMap<String, String> invoke(Pair<VelviNex.TaxPayerInfo, TaxOfficeIndicator> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        VelviNex.TaxPayerInfo taxPayerInfo = it.component1();
        TaxOfficeIndicator taxOfficeIndicator = it.component2();
        if (paymentForm == PaymentForm.BUDGET) {
            MapKt.putIfNotNull(receiptFields, "RCPT_INN", taxPayerInfo.getInn());
            MapKt.putIfNotNull(receiptFields, "RCPT_KPP", taxPayerInfo.getKpp());
            MapKt.putIfNotNull(receiptFields, "RCPT_NAME", taxPayerInfo.getName());
        } else {
            MapKt.putIfNotNull(receiptFields, "RCPT_INN", taxOfficeIndicator.getInn());
            MapKt.putIfNotNull(receiptFields, "RCPT_KPP", taxOfficeIndicator.getKpp());
            MapKt.putIfNotNull(receiptFields, "RCPT_NAME", taxOfficeIndicator.getName());
        }
        MapKt.putIfNotNull(receiptFields, "RCPT_BANK_BIC", taxOfficeIndicator.getBankBic());
        MapKt.putIfNotNull(receiptFields, "RCPT_BANK_NAME", taxOfficeIndicator.getBankName());
        MapKt.putIfNotNull(receiptFields, "RCPT_ACCOUNT", taxOfficeIndicator.getAccount());
        MapKt.putIfNotNull(receiptFields, "CHARGE_OKATO", taxOfficeIndicator.getOkato());
        MapKt.putIfNotNull(receiptFields, "RCPT_BANK_ACC", taxOfficeIndicator.getBankAccount());
        return receiptFields;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
