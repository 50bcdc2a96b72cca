/*
 * Turns one record, given as a map from string keys to string values, into a
 * ThesaurusSbpQrCodeItemModel. Any missing key becomes an empty string, so the model never
 * receives null for these text fields. The customer name and customer id are merged into one value
 * through QrTextUtilsKt.joinNames. The constructor flag allowSubscription is copied onto every
 * mapped item, and the trailing constant and null are passed through unchanged.
 */
package presentation.qr;

import app.mapper2.ListMapper;

import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class QrDataMapper extends ListMapper<Map<String, String>, ThesaurusSbpQrCodeItemModel> {

    /**
     * Fixed per mapper instance and applied to every item it maps.
     */
    private final boolean allowSubscription;

    public QrDataMapper(final boolean allowSubscription) {
        this.allowSubscription = allowSubscription;
    }

    @Override
    public ThesaurusSbpQrCodeItemModel map(Map<String, String> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Arguments are positional, so their order must follow the model's constructor; keys are
        // read as written, with "" for each missing key.
        return new ThesaurusSbpQrCodeItemModel(
                Objects.requireNonNullElse(from.get("doc_id"), ""),
                Objects.requireNonNullElse(from.get("merchant_id"), ""),
                Objects.requireNonNullElse(from.get("merchant_name"), ""),
                Objects.requireNonNullElse(from.get("amount"), ""),
                Objects.requireNonNullElse(from.get("account"), ""),
                Objects.requireNonNullElse(from.get("payment_purpose"), ""),
                Objects.requireNonNullElse(from.get("qr_id"), ""),
                Objects.requireNonNullElse(from.get("payload"), ""),
                Objects.requireNonNullElse(from.get("content"), ""),
                Objects.requireNonNullElse(from.get("nds_rate"), ""),
                Objects.requireNonNullElse(from.get("qr_type"), ""),
                Objects.requireNonNullElse(from.get("description"), ""),
                Objects.requireNonNullElse(from.get("date_reg"), ""),
                Objects.requireNonNullElse(from.get("status"), ""),
                QrTextUtilsKt.joinNames(
                        Objects.requireNonNullElse(from.get("customer_name"), ""),
                        Objects.requireNonNullElse(from.get("customer_id"), "")
                ),
                Objects.requireNonNullElse(from.get("subscription_purpose"), ""),
                Objects.requireNonNullElse(from.get("qr_ttl_unit"), ""),
                Objects.requireNonNullElse(from.get("qr_ttl_value"), ""),
                Objects.requireNonNullElse(from.get("redirect_link"), ""),
                Objects.requireNonNullElse(from.get("subscription_service_id"), ""),
                Objects.requireNonNullElse(from.get("subscription_service_name"), ""),
                false,
                false,
                this.allowSubscription,
                6291456,
                null
        );
    }
}
