/*
 * Turns a stored payment document, whose fields sit in a string-keyed content map, into a feed
 * operation of the payment kind. map reads the date, recipient, details and amount entries and
 * gives each missing one a default, while parseAmount turns the amount text into a number. The
 * constructor is private, so the shared INSTANCE is the only way to get one.
 */
package app.payment.mapper;

import feeditems.AccountOperation;

import app.document.model.DocModel;
import app.document.model.OrderStatus;
import app.mapper2.ListMapper;
import app.model.enums.PaymentRequest;
import app.util.StringExtKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Маппер для преобразования [DocModel] в [AccountOperation] для платежей.
 */
public final class PaymentDocumentMapper extends ListMapper<DocModel, AccountOperation> {
    public static final PaymentDocumentMapper INSTANCE = new PaymentDocumentMapper();

    private PaymentDocumentMapper() {
    }

    @Override
    public AccountOperation map(DocModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getId();
        PaymentRequest.Payment requestType = PaymentRequest.Payment.INSTANCE;
        String dateStr = from.getContent().get("DATE_DOC");
        Date date;
        // A missing or unparsable date falls back to the epoch
        if (dateStr == null || (date = StringExtKt.toDateDefault(dateStr, null, 1, null)) == null) {
            date = new Date(0L);
        }
        String rcptName = from.getContent().get("RCPT_NAME");
        // A missing recipient or details entry is replaced by the value of StringExtKt.empty
        // rather than passed on as null.
        String recipient = rcptName == null ? StringExtKt.empty(StringCompanionObject.INSTANCE) : rcptName;
        String paymentDetails = from.getContent().get("PAYMENT_DETAILS");
        String details = paymentDetails == null ? StringExtKt.empty(StringCompanionObject.INSTANCE) : paymentDetails;
        BigDecimal amount = parseAmount(from);
        OrderStatus status = from.getStatus();
        String statusDesc = from.getStatusDesc();
        // The type text "payment" and the account "0" are the same for every payment document, and
        // a null status description becomes an empty string.
        return new AccountOperation(id, "payment", requestType, "0", null, null, date, recipient, details, amount, null, null, status, statusDesc == null ? "" : statusDesc, false, false, false, false, null, null, 1035312, null);
    }

    private final BigDecimal parseAmount(DocModel from) {
        String amountStr = from.getContent().get("AMOUNT");
        // Missing or empty amount text gives zero; any other text goes straight to the BigDecimal
        // constructor, so "1500.75" becomes 1500.75, while text such as "1 500,75" throws
        // NumberFormatException out of map.
        if (amountStr != null && amountStr.length() != 0) {
            return new BigDecimal(amountStr);
        }
        BigDecimal ZERO = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(ZERO, "ZERO");
        return ZERO;
    }
}
