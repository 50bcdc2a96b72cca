/*
 * Holds one product event as twenty final fields set once by the checking constructor. Every other
 * way to build one (the mask constructor and both copy forms) ends in that constructor, so its
 * null checks guard each instance. The mask constructor fills fixed defaults, while the static
 * copy keeps this event's own values. Many getters expose the same few fields under several names,
 * so they can never disagree. equals, hashCode and content() depend on every field, while id()
 * depends on the id alone.
 */
package feeditems;

import app.document.model.DocumentTypes;
import app.document.model.OrderStatus;
import app.keys.ContentItem;
import app.model.enums.PaymentRequest;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One event of a product's feed (a payment, an operation, a letter, ...), the list item of the
 * product events screens. The same class is named ProductEventItemModel by the screens' method
 * descriptors. Immutable; equals and hashCode cover every field.
 */
public final class AccountOperation implements ContentItem {
    /**
     * Nine fields are checked non-null in the constructor: id, docType, eventType, accountId,
     * date, title, amount, currency and statusDesc. Seven may be null and readers must allow for
     * it: documentNumber, constructorType, description, sign, status, operationCode and
     * sbpOperationId.
     */
    private final String id;
    private final String docType;
    private final PaymentRequest eventType;
    private final String accountId;
    private final String documentNumber;
    private final String constructorType;
    private final Date date;
    private final String title;
    private final String description;
    private final BigDecimal amount;
    private final String currency;
    private final String sign;
    private final OrderStatus status;
    private final String statusDesc;
    /**
     * Each flag is read through more than one getter. editable backs isEditable, isSignable and
     * isCopyAvailable. deletable backs isDeletable and isDeleteAvailable, downloadable backs
     * isDownloadable and isPrintAvailable, and incoming backs isIncoming and isSent.
     */
    private final boolean editable;
    private final boolean deletable;
    private final boolean downloadable;
    private final boolean incoming;
    private final String operationCode;
    private final String sbpOperationId;

    public AccountOperation(String id, String docType, PaymentRequest eventType, String accountId, String documentNumber,
                            String constructorType, Date date, String title, String description, BigDecimal amount,
                            String currency, String sign, OrderStatus status, String statusDesc, boolean editable,
                            boolean deletable, boolean downloadable, boolean incoming, String operationCode, String sbpOperationId) {
        // Each check throws at once when its argument is null and names that parameter, so no
        // instance exists with any of these nine fields null. When several are null, the first
        // check in this order is the one reported.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(statusDesc, "statusDesc");
        this.id = id;
        this.docType = docType;
        this.eventType = eventType;
        this.accountId = accountId;
        this.documentNumber = documentNumber;
        this.constructorType = constructorType;
        this.date = date;
        this.title = title;
        this.description = description;
        this.amount = amount;
        this.currency = currency;
        this.sign = sign;
        this.status = status;
        this.statusDesc = statusDesc;
        this.editable = editable;
        this.deletable = deletable;
        this.downloadable = downloadable;
        this.incoming = incoming;
        this.operationCode = operationCode;
        this.sbpOperationId = sbpOperationId;
    }

    /**
     * Kotlin default-argument form: each set bit of mask (bit 0 = id ... bit 19 = sbpOperationId) takes
     * the default instead of the argument: "" for the texts and ids, "RUB" for the currency,
     * the payment type for the event type, the epoch for the date, zero for the amount, no sign,
     * no status, false for the flags and null for the optional fields; a constructor document's
     * event gives its constructor type (the document's path), which its view screen loads.
     */
    public AccountOperation(String id, String docType, PaymentRequest eventType, String accountId, String documentNumber,
                            String constructorType, Date date, String title, String description, BigDecimal amount,
                            String currency, String sign, OrderStatus status, String statusDesc, boolean editable,
                            boolean deletable, boolean downloadable, boolean incoming, String operationCode, String sbpOperationId,
                            int mask, DefaultConstructorMarker marker) {
        // Each argument is chosen by its own bit, so the mask is the sum of the bits to default.
        // For example, mask 1088 (64 + 1024) gives the epoch date and "RUB" and keeps every other
        // argument; mask 0 keeps them all. The marker is never read. Every default for a checked
        // field is non-null, so defaulting it always passes the checks, but an undefaulted null
        // still fails.
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : docType,
                (mask & 4) != 0 ? PaymentRequest.Payment.INSTANCE : eventType,
                (mask & 8) != 0 ? "" : accountId,
                (mask & 16) != 0 ? null : documentNumber,
                (mask & 32) != 0 ? constructorTypeOf(eventType) : constructorType,
                (mask & 64) != 0 ? new Date(0L) : date,
                (mask & 128) != 0 ? "" : title,
                (mask & 256) != 0 ? null : description,
                (mask & 512) != 0 ? BigDecimal.ZERO : amount,
                (mask & 1024) != 0 ? "RUB" : currency,
                (mask & 2048) != 0 ? null : sign,
                (mask & 4096) != 0 ? null : status,
                (mask & 8192) != 0 ? "" : statusDesc,
                (mask & 16384) != 0 ? false : editable,
                (mask & 32768) != 0 ? false : deletable,
                (mask & 65536) != 0 ? false : downloadable,
                (mask & 131072) != 0 ? false : incoming,
                (mask & 262144) != 0 ? null : operationCode,
                (mask & 524288) != 0 ? null : sbpOperationId);
    }

    /**
     * Bit 32 reads the eventType argument as passed, not the defaulted Payment. If bits 4 and 32
     * are both set, this sees the raw argument. A DocumentRequest gives the DocumentTypes lookup
     * of its type code, while any other type, or null, gives null, since instanceof is false for
     * null.
     */
    private static String constructorTypeOf(PaymentRequest eventType) {
        return eventType instanceof PaymentRequest.DocumentRequest ? DocumentTypes.Companion.fromCode(eventType.getTypeCode()) : null;
    }

    /**
     * Builds a fresh instance through the checking constructor, so a null for any of the nine
     * checked fields fails here just as at construction.
     */
    public final AccountOperation copy(String id, String docType, PaymentRequest eventType, String accountId, String documentNumber,
                                       String constructorType, Date date, String title, String description, BigDecimal amount,
                                       String currency, String sign, OrderStatus status, String statusDesc, boolean editable,
                                       boolean deletable, boolean downloadable, boolean incoming, String operationCode, String sbpOperationId) {
        return new AccountOperation(id, docType, eventType, accountId, documentNumber, constructorType, date, title, description,
                amount, currency, sign, status, statusDesc, editable, deletable, downloadable, incoming, operationCode, sbpOperationId);
    }

    /**
     * Kotlin copy with defaults: each set bit of mask keeps this operation's value for that field.
     */
    public static AccountOperation copy(AccountOperation self, String id, String docType, PaymentRequest eventType, String accountId,
                                        String documentNumber, String constructorType, Date date, String title, String description,
                                        BigDecimal amount, String currency, String sign, OrderStatus status, String statusDesc,
                                        boolean editable, boolean deletable, boolean downloadable, boolean incoming, String operationCode,
                                        String sbpOperationId, int mask, Object marker) {
        // Bit k names the same field as in the mask constructor, but here a set bit keeps self's
        // value instead of a fixed default. For example, mask 524287 (bits 0 to 18) keeps every
        // field but sbpOperationId, which takes the argument. The marker is ignored, and self is
        // dereferenced whatever the mask, so it must not be null.
        return self.copy((mask & 1) != 0 ? self.id : id,
                (mask & 2) != 0 ? self.docType : docType,
                (mask & 4) != 0 ? self.eventType : eventType,
                (mask & 8) != 0 ? self.accountId : accountId,
                (mask & 16) != 0 ? self.documentNumber : documentNumber,
                (mask & 32) != 0 ? self.constructorType : constructorType,
                (mask & 64) != 0 ? self.date : date,
                (mask & 128) != 0 ? self.title : title,
                (mask & 256) != 0 ? self.description : description,
                (mask & 512) != 0 ? self.amount : amount,
                (mask & 1024) != 0 ? self.currency : currency,
                (mask & 2048) != 0 ? self.sign : sign,
                (mask & 4096) != 0 ? self.status : status,
                (mask & 8192) != 0 ? self.statusDesc : statusDesc,
                (mask & 16384) != 0 ? self.editable : editable,
                (mask & 32768) != 0 ? self.deletable : deletable,
                (mask & 65536) != 0 ? self.downloadable : downloadable,
                (mask & 131072) != 0 ? self.incoming : incoming,
                (mask & 262144) != 0 ? self.operationCode : operationCode,
                (mask & 524288) != 0 ? self.sbpOperationId : sbpOperationId);
    }

    /**
     * The same Kotlin copy with defaults, under its synthetic name.
     */
    public static AccountOperation copy$default(AccountOperation self, String id, String docType, PaymentRequest eventType,
                                                String accountId, String documentNumber, String constructorType, Date date,
                                                String title, String description, BigDecimal amount, String currency, String sign,
                                                OrderStatus status, String statusDesc, boolean editable, boolean deletable,
                                                boolean downloadable, boolean incoming, String operationCode, String sbpOperationId, int mask,
                                                Object marker) {
        // Only forwards its arguments, so the mask keeps the meaning of the static copy above.
        return copy(self, id, docType, eventType, accountId, documentNumber, constructorType, date, title, description, amount,
                currency, sign, status, statusDesc, editable, deletable, downloadable, incoming, operationCode, sbpOperationId, mask, marker);
    }

    public final String getId() {
        return this.id;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final PaymentRequest getEventType() {
        return this.eventType;
    }

    /**
     * The event type under the name the feed's type checks use.
     */
    public final PaymentRequest eventType() {
        return this.eventType;
    }

    /**
     * getType, getPaymentRequest and getRequest, like getEventType and eventType(), all return the
     * one eventType field.
     */
    public final PaymentRequest getType() {
        return this.eventType;
    }

    public final PaymentRequest getPaymentRequest() {
        return this.eventType;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    /**
     * Null when the event has no document number; bit 16 of the mask constructor also gives null.
     */
    public final String getDocumentNumber() {
        return this.documentNumber;
    }

    /**
     * Either the value passed in or, under bit 32, the DocumentTypes lookup for DocumentRequest
     * events; that default is null for any other event type.
     */
    public final String getConstructorType() {
        return this.constructorType;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * The title is the counterparty's name in the payment rows.
     */
    public final String getName() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    /** The description and amount under the call names the feed renderers use, as eventType(). */
    public final String description() {
        return this.description;
    }

    public final BigDecimal amount() {
        return this.amount;
    }

    /**
     * currency(), sign() and status() return the same fields as getCurrency, getSign and
     * getStatus.
     */
    public final String currency() {
        return this.currency;
    }

    public final String sign() {
        return this.sign;
    }

    public final OrderStatus status() {
        return this.status;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getSign() {
        return this.sign;
    }

    public final OrderStatus getStatus() {
        return this.status;
    }

    public final String getStatusDesc() {
        return this.statusDesc;
    }

    public final boolean isEditable() {
        return this.editable;
    }

    public final boolean isDeletable() {
        return this.deletable;
    }

    public final boolean isDownloadable() {
        return this.downloadable;
    }

    public final boolean isIncoming() {
        return this.incoming;
    }

    /**
     * The document behind the event is dated by the event date.
     */
    public final Date getDocDate() {
        return this.date;
    }

    /**
     * Returns the status field, as getStatus and status() do, and is null when the event has no
     * status.
     */
    public final OrderStatus getDocStatus() {
        return this.status;
    }

    /**
     * Whether the user may still work on the event's document: create, sign or edit it. The
     * server sends one flag for all three.
     */
    public final boolean isSignable() {
        return this.editable;
    }

    /**
     * Whether the event came to the client from the bank (an incoming letter or payment), as the
     * letter rows name it.
     */
    public final boolean isSent() {
        return this.incoming;
    }

    public final PaymentRequest getRequest() {
        return this.eventType;
    }

    /**
     * Copy, delete and print are offered as the server allows them for the event's document.
     */
    public final boolean isCopyAvailable() {
        return this.editable;
    }

    public final boolean isDeleteAvailable() {
        return this.deletable;
    }

    public final boolean isPrintAvailable() {
        return this.downloadable;
    }

    /**
     * Optional; bits 18 and 19 of the mask constructor default both operationCode and
     * sbpOperationId to null.
     */
    public final String getOperationCode() {
        return this.operationCode;
    }

    public final String getSbpOperationId() {
        return this.sbpOperationId;
    }

    /**
     * A draft is an event whose document still has the Draft status.
     */
    public final boolean isDraft() {
        // areEqual is null-safe, so a null status yields false rather than throwing.
        return Intrinsics.areEqual(this.status, OrderStatus.Draft.INSTANCE);
    }

    @Override
    public Object content() {
        // Returns the boxed hashCode, which mixes all twenty fields, so a change to any field
        // usually changes this value. Equal events always give the same value, though two
        // different events can still share one.
        return Integer.valueOf(hashCode());
    }

    @Override
    public String id() {
        // Unlike content(), this depends only on id, so two versions of one event that differ in
        // amount or status share it.
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountOperation)) {
            return false;
        }
        AccountOperation that = (AccountOperation) other;
        // Every field takes part, and references go through null-safe areEqual, which uses equals.
        // So BigDecimal amounts must match in scale too: amounts of 10.0 and 10.00 make two events
        // unequal. Dates compare by their millisecond value.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.docType, that.docType)
                && Intrinsics.areEqual(this.eventType, that.eventType) && Intrinsics.areEqual(this.accountId, that.accountId)
                && Intrinsics.areEqual(this.documentNumber, that.documentNumber)
                && Intrinsics.areEqual(this.constructorType, that.constructorType) && Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.description, that.description)
                && Intrinsics.areEqual(this.amount, that.amount) && Intrinsics.areEqual(this.currency, that.currency)
                && Intrinsics.areEqual(this.sign, that.sign) && Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.statusDesc, that.statusDesc) && this.editable == that.editable
                && this.deletable == that.deletable && this.downloadable == that.downloadable && this.incoming == that.incoming
                && Intrinsics.areEqual(this.operationCode, that.operationCode) && Intrinsics.areEqual(this.sbpOperationId, that.sbpOperationId);
    }

    @Override
    public int hashCode() {
        // The booleans are boxed into the array, and Arrays.hashCode treats null entries as 0, so
        // the optional fields need no null checks. The field set matches equals, which keeps equal
        // events on equal hashes.
        Object[] fields = {this.id, this.docType, this.eventType, this.accountId, this.documentNumber, this.constructorType,
                this.date, this.title, this.description, this.amount, this.currency, this.sign, this.status, this.statusDesc,
                this.editable, this.deletable, this.downloadable, this.incoming, this.operationCode, this.sbpOperationId};
        return java.util.Arrays.hashCode(fields);
    }

    @Override
    public String toString() {
        // The date prints through Date.toString, and null fields print as the word null.
        return "ProductEventItemModel(id=" + this.id + ", docType=" + this.docType + ", eventType=" + this.eventType
                + ", accountId=" + this.accountId + ", documentNumber=" + this.documentNumber + ", constructorType="
                + this.constructorType + ", date=" + this.date + ", title=" + this.title + ", description=" + this.description
                + ", amount=" + this.amount + ", currency=" + this.currency + ", sign=" + this.sign + ", status=" + this.status
                + ", statusDesc=" + this.statusDesc + ", editable=" + this.editable + ", deletable=" + this.deletable
                + ", downloadable=" + this.downloadable + ", incoming=" + this.incoming + ", operationCode=" + this.operationCode
                + ", sbpOperationId=" + this.sbpOperationId + ')';
    }
}
