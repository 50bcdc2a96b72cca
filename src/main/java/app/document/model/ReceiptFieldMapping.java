/*
 * Holds a fixed translation from receipt field names to the document field names they fill,
 * reachable through getFieldMapping on the single instance.
 */
package app.document.model;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class ReceiptFieldMapping {
    public static final ReceiptFieldMapping instance = new ReceiptFieldMapping();
    /**
     * Keys are matched exactly, case included, so "bic" finds nothing. Both "UIN" and "docIdx" map
     * to "CODE", so the map cannot be inverted one-to-one. For example, a receipt's "Sum" value
     * goes into "AMOUNT".
     */
    private static final Map<String, String> fieldMapping = MapsKt.mapOf(
            TuplesKt.to("Name", "RCPT_NAME"),
            TuplesKt.to("PersonalAcc", "RCPT_ACCOUNT"),
            TuplesKt.to("BankName", "RCPT_BANK_NAME"),
            TuplesKt.to("BIC", "RCPT_BANK_BIC"),
            TuplesKt.to("CorrespAcc", "RCPT_BANK_ACC"),
            TuplesKt.to("Sum", "AMOUNT"),
            TuplesKt.to("Purpose", "PAYMENT_DETAILS"),
            TuplesKt.to("PayeeINN", "RCPT_INN"),
            TuplesKt.to("DrawerStatus", "CHARGE_CREATOR"),
            TuplesKt.to("KPP", "RCPT_KPP"),
            TuplesKt.to("CBC", "CHARGE_KBK"),
            TuplesKt.to("OKTMO", "CHARGE_OKATO"),
            TuplesKt.to("PaytReason", "CHARGE_BASIS"),
            TuplesKt.to("TaxPeriod", "CHARGE_PERIOD"),
            TuplesKt.to("DocNo", "NUM_DOC"),
            TuplesKt.to("DocDate", "DATE_DOC"),
            TuplesKt.to("UIN", "CODE"),
            TuplesKt.to("docIdx", "CODE")
    );
    public static final int fieldCount;

    static {
        fieldCount = 8;
    }

    private ReceiptFieldMapping() {
    }

    public final Map<String, String> getFieldMapping() {
        return fieldMapping;
    }
}
