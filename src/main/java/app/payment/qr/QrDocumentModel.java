/*
 * Normalizes a QR payment form's field map by QR type before it is passed on. fetchDocumentData
 * copies the payload and blanks a zero amount and a TTL unit that has no value. Then, by QR_TYPE,
 * it blanks the fields that type does not keep or derives IS_CUSTOMER, and returns the copy in an
 * already-completed Single.
 */
package app.payment.qr;

import app.model.client.PaymentType2;
import app.model.client.SystemProperties;
import app.payment.qr2.PaymentTypeResolver;
import app.util.StringExtKt;

import kotlin.collections.MapsKt;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.rxjava3.core.Single;

/**
 * Clears the form fields that do not apply to the chosen QR type.
 */
public final class QrDocumentModel extends PaymentTypeResolver {

    public QrDocumentModel(SystemProperties clientProperties) {
        super(clientProperties);
    }

    @Override
    public Single<Map<String, Object>> fetchDocumentData(
            Map<String, String> payload,
            String type) {
        // Copied so the caller's payload map is never changed.
        Map model = MapsKt.toMutableMap(payload);

        // A non-numeric AMOUNT makes the BigDecimal constructor throw
        // NumberFormatException. A missing or empty AMOUNT is not parsed.
        String amountText = Objects.toString(model.get("AMOUNT"), "");
        // This parse runs before any type check and outside the Single, so a bad AMOUNT throws
        // from this method for every QR type instead of being emitted as an error.
        BigDecimal amount = amountText.isEmpty() ? null : new BigDecimal(amountText);

        // BigDecimal equality counts scale, so only "0.00" matches: "0.00" is blanked, while "0"
        // and "0.0" are kept. A null amount never matches.
        if (Intrinsics.areEqual(amount, new BigDecimal(BigInteger.ZERO, 2))) {
            model.put("AMOUNT", StringExtKt.empty(StringCompanionObject.INSTANCE));
        }

        String ttlValue = (String) model.get("QR_TTL_VALUE");
        // A missing or empty QR_TTL_VALUE also blanks QR_TTL_UNIT, and the value key is left as it
        // was.
        if (ttlValue == null || ttlValue.isEmpty()) {
            model.put("QR_TTL_UNIT", StringExtKt.empty(StringCompanionObject.INSTANCE));
        }

        String qrType = (String) model.get("QR_TYPE");

        // Changeable: the TTL, amount, purpose, NDS, customer and subscription fields are all
        // blanked, and IS_CUSTOMER is forced to "0".
        if (Intrinsics.areEqual(qrType, PaymentType2.CHANGEABLE.getValue())) {
            model.put("QR_TTL_UNIT", StringExtKt.empty(StringCompanionObject.INSTANCE));
            model.put("QR_TTL_VALUE", StringExtKt.empty(StringCompanionObject.INSTANCE));
            model.put("AMOUNT", StringExtKt.empty(StringCompanionObject.INSTANCE));
            model.put("PAYMENT_PURPOSE", StringExtKt.empty(StringCompanionObject.INSTANCE));
            model.put("NDS_RATE", StringExtKt.empty(StringCompanionObject.INSTANCE));
            model.put("IS_CUSTOMER", "0");
            model.put("CUSTOMER_ID", StringExtKt.empty(StringCompanionObject.INSTANCE));
            model.put("CUSTOMER_NAME", StringExtKt.empty(StringCompanionObject.INSTANCE));
            model.put("SUBSCRIPTION_PURPOSE", StringExtKt.empty(StringCompanionObject.INSTANCE));
            model.put("SUBSCRIPTION_SERVICE_ID", StringExtKt.empty(StringCompanionObject.INSTANCE));
            model.put("SUBSCRIPTION_SERVICE_NAME", StringExtKt.empty(StringCompanionObject.INSTANCE));
        } else if (Intrinsics.areEqual(qrType, PaymentType2.CONSTANT.getValue())) {
            // Constant: the amount, payment purpose and NDS rate are kept, the TTL, customer and
            // subscription fields are blanked, and IS_CUSTOMER is "0".
            model.put("QR_TTL_UNIT", StringExtKt.empty(StringCompanionObject.INSTANCE));
            model.put("QR_TTL_VALUE", StringExtKt.empty(StringCompanionObject.INSTANCE));
            model.put("IS_CUSTOMER", "0");
            model.put("CUSTOMER_ID", StringExtKt.empty(StringCompanionObject.INSTANCE));
            model.put("CUSTOMER_NAME", StringExtKt.empty(StringCompanionObject.INSTANCE));
            model.put("SUBSCRIPTION_PURPOSE", StringExtKt.empty(StringCompanionObject.INSTANCE));
            model.put("SUBSCRIPTION_SERVICE_ID", StringExtKt.empty(StringCompanionObject.INSTANCE));
            model.put("SUBSCRIPTION_SERVICE_NAME", StringExtKt.empty(StringCompanionObject.INSTANCE));
        } else if (Intrinsics.areEqual(qrType, PaymentType2.DISPOSABLE.getValue())) {
            // Disposable: IS_CUSTOMER becomes "1" when either CUSTOMER_ID or CUSTOMER_NAME is
            // non-empty, else "0". Any other or missing QR_TYPE gets only the amount and TTL rules
            // above.
            model.put("DESCRIPTION", StringExtKt.empty(StringCompanionObject.INSTANCE));
            String customerId = (String) model.get("CUSTOMER_ID");
            if (customerId == null || customerId.isEmpty()) {
                String customerName = (String) model.get("CUSTOMER_NAME");
                if (customerName == null || customerName.isEmpty()) {
                    model.put("IS_CUSTOMER", "0");
                } else {
                    model.put("IS_CUSTOMER", "1");
                }
            } else {
                model.put("IS_CUSTOMER", "1");
            }
        }

        return Single.just(model);
    }
}
