/*
 * Rewrites payment type fields in a copy of the incoming model before a subclass's
 * fetchDocumentData gets it. Only models with non-empty QR_TYPE and SBP_OPER_ID are touched: with
 * the check on, an AMOUNT above 100,000,000 sets the urgent type and code "3"; with it disabled,
 * both fields take StringExtKt.empty. The rewrite runs inside Single.fromCallable, so it happens
 * on subscription and an unparsable amount becomes an error of the returned Single.
 */
package app.payment.qr2;

import androidx.annotation.NonNull;

import app.model.client.SystemProperties;

import kotlin.collections.MapsKt;

import java.math.BigDecimal;
import java.util.Map;

import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.rxjava3.core.Single;

import data.docsource.DocumentSource;

import app.util.StringExtKt;

/**
 * Источник документов, выставляющий признак срочности для СБП-переводов на сумму больше 100 миллионов.
 * Если проверка отключена настройкой, тип платежа сбрасывается.
 */
public abstract class PaymentTypeResolver implements DocumentSource {

    /**
     * Read for the DOCUMENTS.100_MILLION_CHECK.DISABLE setting on every fetch.
     */
    private final SystemProperties clientProperties;

    public PaymentTypeResolver(SystemProperties clientProperties) {
        this.clientProperties = clientProperties;
    }

    @NonNull
    @Override
    public Single<Map<String, Object>> fetchDocuments(@NonNull Map<String, String> model,
                                                      @NonNull String docType) {
        return Single.fromCallable(() -> applyPaymentType(model, this))
                .flatMap(it -> fetchDocumentData(it, docType));
    }

    @NonNull
    protected abstract Single<Map<String, Object>> fetchDocumentData(@NonNull Map<String, String> paymentModel,
                                                           @NonNull String templateName);

    @NonNull
    private static Map<String, String> applyPaymentType(@NonNull Map<String, String> model,
                                                        @NonNull PaymentTypeResolver resolver) {
        // Working on a copy leaves the caller's map unchanged.
        Map<String, String> byType = MapsKt.toMutableMap(model);
        CharSequence qrType = (CharSequence) byType.get("QR_TYPE");
        CharSequence identifier = (CharSequence) byType.get("SBP_OPER_ID");
        if (qrType == null || qrType.length() == 0 || identifier == null || identifier.length() == 0) {
            return byType;
        }

        // Boolean.parseBoolean is true only for "true" in any letter case, so a missing or other
        // value keeps the check on.
        if (!Boolean.parseBoolean(resolver.clientProperties.getProperty("DOCUMENTS.100_MILLION_CHECK.DISABLE"))) {
            CharSequence amount = (CharSequence) byType.get("AMOUNT");
            if (amount != null && amount.length() != 0) {
                BigDecimal bigAmount = new BigDecimal(byType.get("AMOUNT"));
                // Strictly greater: exactly 100000000 leaves the fields as they were, while
                // 100000000.01 sets them.
                if (bigAmount.compareTo(new BigDecimal(100_000_000)) > 0) {
                    byType.put("PAYMENT_TYPE", "срочно");
                    byType.put("PAYMENT_TYPE_CODE", "3");
                }
            }
        } else {
            byType.put("PAYMENT_TYPE", StringExtKt.empty(StringCompanionObject.INSTANCE));
            byType.put("PAYMENT_TYPE_CODE", StringExtKt.empty(StringCompanionObject.INSTANCE));
        }

        return byType;
    }

}
