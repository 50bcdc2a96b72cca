/*
 * Applies the final rules to document content after client info has loaded, working on a mutable
 * copy of the input map. It rebuilds the payment details text with VAT for most document types and
 * sets PAYER_INN for one CHARGE_CREATOR value. For payment documents paid from a non-budget
 * account it clears the expense item fields. PAYER_ADDRESS is always dropped. The NdsField
 * controller comes from the post-processor through its static accessor.
 */
package feature.payment.document;

import app.model.ClientInfo;

import app.util.StringExtKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

final class PostProcessMapper extends Lambda<Map<String, Object>> implements Function1<Map<String, ? extends Object>, Map<String, Object>> {
    final ClientInfo clientInfo;
    final String docType;
    final PaymentDocumentPostProcessor postProcessor;

    PostProcessMapper(String docType, PaymentDocumentPostProcessor paymentDocumentPostProcessor, ClientInfo clientInfo) {
        super(1);
        this.docType = docType;
        this.postProcessor = paymentDocumentPostProcessor;
        this.clientInfo = clientInfo;
    }

    @Override
    public final Map<String, Object> invoke(Map<String, ? extends Object> map) {
        // Copying keeps the map emitted upstream unchanged; every edit below goes to the copy that
        // is returned.
        Map mutableMap = MapsKt.toMutableMap(map);
        // The details are rebuilt only when the type is outside this set and PAYMENT_DETAILS is
        // not the fixed text compared here. For example, "payment" is not in the set, so a payment
        // with details "x" gets buildNdsText's result, while a "cash_request" document keeps its
        // details.
        if (!SetsKt.setOf(new String[]{"investment_withdrawal", "investment_replenishment", "sbp_refund", "sbp_b2c_transfer", "sbp_qr_code_reg", "sbp_qr_code_payment_reg", "corp_card_block", "cash_request", "currency_convert_online", "sbp_b2b_qr_code_reg"}).contains(docType) && !Intrinsics.areEqual(mutableMap.get("PAYMENT_DETAILS"), "Пополнение счета. НДС не облагается")) {
            PaymentDocumentPostProcessor.access$getPaymentDetailsController$p(postProcessor).updateNdsFields();
            mutableMap.put("PAYMENT_DETAILS", PaymentDocumentPostProcessor.access$getPaymentDetailsController$p(postProcessor).buildNdsText());
        }
        // Only the exact string "30" triggers this; a numeric 30 or a missing key does not.
        if (Intrinsics.areEqual(mutableMap.get("CHARGE_CREATOR"), "30")) {
            mutableMap.put("PAYER_INN", "0");
        }
        if (Intrinsics.areEqual(docType, "payment")) {
            Iterable<ClientInfo.BankInfo> banks = this.clientInfo.getBanks();
            // The list starts with room for one entry per bank, or for 10 when banks is not a
            // Collection.
            Collection accountLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banks, 10));
            for (ClientInfo.BankInfo bankInfo : banks) {
                accountLists.add(bankInfo.getAccounts());
            }
            Iterator it = CollectionsKt.flatten(accountLists).iterator();
            Object found = null;
            while (it.hasNext()) {
                Object next = it.next();
                // Takes the first account across all banks whose number equals PAYER_ACCOUNT; with
                // no match, the expense fields below stay as they are.
                if (Intrinsics.areEqual(((ClientInfo.BankInfo.BankAccountInfo) next).getAccountNumber(), mutableMap.get("PAYER_ACCOUNT"))) {
                    found = next;
                    break;
                }
            }
            ClientInfo.BankInfo.BankAccountInfo bankAccountInfo = (ClientInfo.BankInfo.BankAccountInfo) found;
            // A matched budget account also keeps its expense fields; only a matched non-budget
            // account clears them.
            if (bankAccountInfo != null && !bankAccountInfo.isBudget()) {
                mutableMap.put("EXPENSE_ITEM", StringExtKt.empty(StringCompanionObject.INSTANCE));
                mutableMap.put("EXPENSE_ITEM_DESCRIPTION", StringExtKt.empty(StringCompanionObject.INSTANCE));
            }
        }
        // Removed for every document type, after all the other rules have run.
        mutableMap.remove("PAYER_ADDRESS");
        return mutableMap;
    }
}
