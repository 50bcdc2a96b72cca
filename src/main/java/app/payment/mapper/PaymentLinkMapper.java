package app.payment.mapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import paymentlinks.B2BPaymentLinkItemModel;

/**
 * Turns the B2B payment link thesaurus rows (keys id, qr_id, merchant_name, account, amount,
 * payment_purpose) into list items. Links can be deleted only with the base permission; an amount
 * that is not a number is zero.
 */
public final class PaymentLinkMapper {
    private final boolean hasBasePermission;

    public PaymentLinkMapper(boolean hasBasePermission) {
        this.hasBasePermission = hasBasePermission;
    }

    public final List<B2BPaymentLinkItemModel> map(List<? extends Map<String, String>> rows) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        List<B2BPaymentLinkItemModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (Map<String, String> row : rows) {
            BigDecimal amount = StringsKt.toBigDecimalOrNull(get(row, "amount"));
            result.add(new B2BPaymentLinkItemModel(get(row, "id"), get(row, "qr_id"), get(row, "merchant_name"), get(row, "account"),
                    amount == null ? BigDecimal.ZERO : amount, get(row, "payment_purpose"), this.hasBasePermission));
        }
        return result;
    }

    private static String get(Map<String, String> row, String key) {
        String value = row.get(key);
        return value == null ? "" : value;
    }
}
