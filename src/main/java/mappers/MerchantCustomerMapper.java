package mappers;

import app.document.model.BindingStatus;

import customers.MerchantCustomerItemModel;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a merchant's customer (its QR binding) from a row of the SBP customers reference, under
 * the reference's column names (doc_id, customer_id, customer_name, member_id, ...). Missing text
 * values become ""; an unknown or missing status code gives a null status.
 */
public final class MerchantCustomerMapper {
    public static final MerchantCustomerMapper INSTANCE = new MerchantCustomerMapper();

    private MerchantCustomerMapper() {
    }

    public final MerchantCustomerItemModel map(Map<String, String> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String statusCode = from.get("status");
        BindingStatus status = statusCode == null ? null : BindingStatus.Companion.findByCode(statusCode);
        return new MerchantCustomerItemModel(
                value(from, "doc_id"),
                value(from, "merchant_id"),
                value(from, "qr_id"),
                value(from, "customer_id"),
                value(from, "customer_name"),
                value(from, "member_id"),
                value(from, "account_number"),
                value(from, "terminal_id"),
                value(from, "payload"),
                value(from, "payment"),
                status,
                value(from, "comment"),
                value(from, "created_date"),
                value(from, "updated_date"),
                value(from, "bank_name"),
                value(from, "brand_name"),
                false,
                value(from, "phone"),
                value(from, "email"),
                value(from, "inn"));
    }

    private static String value(Map<String, String> from, String key) {
        return Objects.requireNonNullElse(from.get(key), "");
    }
}
