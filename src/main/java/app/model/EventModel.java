/*
 * Represents one account event tied to a document as an immutable value: document id and type, a
 * PaymentRequest event type, account id, date, title, optional description, an amount with
 * currency and sign strings, an optional OrderStatus and status text, three document-action flags
 * and an incoming flag. Instances come from the primary constructor, from a default-argument
 * constructor that can force the three action flags to false, or from copy, which builds a new
 * instance from sixteen explicit values. copy$default fills copy's arguments from an existing
 * instance under a bitmask, so a caller can change only some fields. Equality, hashing and
 * toString cover all sixteen fields.
 */
package app.model;

import app.document.model.OrderStatus;
import app.model.enums.PaymentRequest;
import java.math.BigDecimal;
import java.util.Date;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventModel {
    private final String docId;
    private final String docType;
    private final PaymentRequest eventType;
    private final String accountId;
    private final Date date;
    private final String title;
    private final String description;
    /**
     * amount is kept apart from the amountCurrency and amountSign strings; nothing here applies
     * the sign to the amount, so getAmount returns the stored value unchanged.
     */
    private final BigDecimal amount;
    private final String amountCurrency;
    private final String amountSign;
    private final OrderStatus status;
    private final String statusDesc;
    /**
     * The three action flags are read through isCanCreateDocument, isCanDeleteDocument and
     * isCanPrintDocument; they are plain booleans with no tie to status in this class.
     */
    private final boolean canCreateDocument;
    private final boolean canDeleteDocument;
    private final boolean canPrintDocument;
    private final boolean incoming;

    /**
     * Nine parameters are null-checked in order; description, status and statusDesc may be null
     * and are stored without a check.
     */
    public EventModel(@NotNull String docId, @NotNull String docType, @NotNull PaymentRequest eventType, @NotNull String accountId, @NotNull Date date, @NotNull String title, @Nullable String description, @NotNull BigDecimal amount, @NotNull String amountCurrency, @NotNull String amountSign, @Nullable OrderStatus status, @Nullable String statusDesc, boolean canCreateDocument, boolean canDeleteDocument, boolean canPrintDocument, boolean incoming) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(amountCurrency, "amountCurrency");
        Intrinsics.checkNotNullParameter(amountSign, "amountSign");
        this.docId = docId;
        this.docType = docType;
        this.eventType = eventType;
        this.accountId = accountId;
        this.date = date;
        this.title = title;
        this.description = description;
        this.amount = amount;
        this.amountCurrency = amountCurrency;
        this.amountSign = amountSign;
        this.status = status;
        this.statusDesc = statusDesc;
        this.canCreateDocument = canCreateDocument;
        this.canDeleteDocument = canDeleteDocument;
        this.canPrintDocument = canPrintDocument;
        this.incoming = incoming;
    }

    // Default-argument constructor: mask bits 4096, 8192 and 16384 reset the create/delete/print flags to false
    public EventModel(String docId, String docType, PaymentRequest eventType, String accountId, Date date, String title, String description, BigDecimal amount, String amountCurrency, String amountSign, OrderStatus status, String statusDesc, boolean canCreateDocument, boolean canDeleteDocument, boolean canPrintDocument, boolean incoming, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only the three flag positions of the mask are read; the other thirteen arguments,
        // incoming included, pass through unchanged whatever bits are set. Example: mask 12288
        // (4096 + 8192) gives canCreateDocument = false and canDeleteDocument = false, while
        // canPrintDocument keeps its argument.
        this(docId, docType, eventType, accountId, date, title, description, amount, amountCurrency, amountSign, status, statusDesc, (mask & 4096) != 0 ? false : canCreateDocument, (mask & 8192) != 0 ? false : canDeleteDocument, (mask & 16384) != 0 ? false : canPrintDocument, incoming);
    }

    // Each set bit of i keeps the current value of the matching property
    public static EventModel copy$default(EventModel eventModel, String docId, String docType, PaymentRequest eventType, String accountId, Date date, String title, String description, BigDecimal amount, String amountCurrency, String amountSign, OrderStatus status, String statusDesc, boolean canCreateDocument, boolean canDeleteDocument, boolean canPrintDocument, boolean incoming, int i, Object obj) {
        // Bit 2^k selects field k in declaration order, from docId at 1 up to incoming at 32768.
        // Example: i = 65407, which is every bit of 65535 except 128, keeps the other fifteen
        // fields from eventModel and takes only the passed amount, giving a copy that differs in
        // amount alone.
        return eventModel.copy(
                (i & 1) != 0 ? eventModel.docId : docId,
                (i & 2) != 0 ? eventModel.docType : docType,
                (i & 4) != 0 ? eventModel.eventType : eventType,
                (i & 8) != 0 ? eventModel.accountId : accountId,
                (i & 16) != 0 ? eventModel.date : date,
                (i & 32) != 0 ? eventModel.title : title,
                (i & 64) != 0 ? eventModel.description : description,
                (i & 128) != 0 ? eventModel.amount : amount,
                (i & 256) != 0 ? eventModel.amountCurrency : amountCurrency,
                (i & 512) != 0 ? eventModel.amountSign : amountSign,
                (i & 1024) != 0 ? eventModel.status : status,
                (i & 2048) != 0 ? eventModel.statusDesc : statusDesc,
                (i & 4096) != 0 ? eventModel.canCreateDocument : canCreateDocument,
                (i & 8192) != 0 ? eventModel.canDeleteDocument : canDeleteDocument,
                (i & 16384) != 0 ? eventModel.canPrintDocument : canPrintDocument,
                (i & 32768) != 0 ? eventModel.incoming : incoming);
    }

    /**
     * Runs the same nine null checks as the constructor, then returns a new instance; the receiver
     * is never modified.
     */
    @NotNull
    public final EventModel copy(@NotNull String docId, @NotNull String docType,
            @NotNull PaymentRequest eventType, @NotNull String accountId,
            @NotNull Date date, @NotNull String title,
            @Nullable String description, @NotNull BigDecimal amount,
            @NotNull String amountCurrency, @NotNull String amountSign,
            @Nullable OrderStatus status, @Nullable String statusDesc,
            boolean canCreateDocument, boolean canDeleteDocument,
            boolean canPrintDocument, boolean incoming) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(amountCurrency, "amountCurrency");
        Intrinsics.checkNotNullParameter(amountSign, "amountSign");
        return new EventModel(docId, docType, eventType, accountId, date, title, description, amount,
                amountCurrency, amountSign, status, statusDesc, canCreateDocument,
                canDeleteDocument, canPrintDocument, incoming
        );
    }

    @NotNull
    public final String getAccountId() {
        return this.accountId;
    }

    @NotNull
    public final BigDecimal getAmount() {
        return this.amount;
    }

    @NotNull
    public final String getAmountCurrency() {
        return this.amountCurrency;
    }

    @NotNull
    public final String getAmountSign() {
        return this.amountSign;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof EventModel)) return false;

        EventModel otherJava = (EventModel) other;
        if (!Intrinsics.areEqual(this.docId, otherJava.docId)) return false;
        if (!Intrinsics.areEqual(this.docType, otherJava.docType)) return false;
        // eventType and status go through areEqual, which calls equals and treats two null
        // statuses as equal.
        if (!Intrinsics.areEqual(this.eventType, otherJava.eventType)) return false;
        if (!Intrinsics.areEqual(this.accountId, otherJava.accountId)) return false;
        // Date.equals compares millisecond timestamps, so two distinct Date objects for the same
        // instant still match.
        if (!Intrinsics.areEqual(this.date, otherJava.date)) return false;
        if (!Intrinsics.areEqual(this.title, otherJava.title)) return false;
        if (!Intrinsics.areEqual(this.description, otherJava.description)) return false;
        // BigDecimal.equals counts scale, so amounts 10.5 and 10.50 make two events unequal.
        if (!Intrinsics.areEqual(this.amount, otherJava.amount)) return false;
        if (!Intrinsics.areEqual(this.amountCurrency, otherJava.amountCurrency)) return false;
        if (!Intrinsics.areEqual(this.amountSign, otherJava.amountSign)) return false;
        if (!Intrinsics.areEqual(this.status, otherJava.status)) return false;
        if (!Intrinsics.areEqual(this.statusDesc, otherJava.statusDesc)) return false;
        if (canCreateDocument != otherJava.canCreateDocument) return false;
        if (canDeleteDocument != otherJava.canDeleteDocument) return false;
        if (canPrintDocument != otherJava.canPrintDocument) return false;
        return incoming == otherJava.incoming;
    }

    public final boolean isCanCreateDocument() {
        return this.canCreateDocument;
    }

    public final boolean isCanDeleteDocument() {
        return this.canDeleteDocument;
    }

    public final boolean isCanPrintDocument() {
        return this.canPrintDocument;
    }

    @Override
    public int hashCode() {
        int result = this.docId.hashCode();
        result = 31 * result + this.docType.hashCode();
        result = 31 * result + this.eventType.hashCode();
        result = 31 * result + this.accountId.hashCode();
        result = 31 * result + this.date.hashCode();
        result = 31 * result + this.title.hashCode();
        // The three nullable fields add 0 when null, matching equals, which treats two nulls as
        // equal.
        result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
        result = 31 * result + this.amount.hashCode();
        result = 31 * result + this.amountCurrency.hashCode();
        result = 31 * result + this.amountSign.hashCode();
        result = 31 * result + (this.status == null ? 0 : this.status.hashCode());
        result = 31 * result + (this.statusDesc == null ? 0 : this.statusDesc.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping any one flag
        // changes the hash.
        result = 31 * result + Boolean.hashCode(this.canCreateDocument);
        result = 31 * result + Boolean.hashCode(this.canDeleteDocument);
        result = 31 * result + Boolean.hashCode(this.canPrintDocument);
        result = 31 * result + Boolean.hashCode(this.incoming);
        return result;
    }

    public final boolean isIncoming() {
        return this.incoming;
    }

    @NotNull
    public final Date getDate() {
        return this.date;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final String getDocId() {
        return this.docId;
    }

    @NotNull
    public final String getDocType() {
        return this.docType;
    }

    @NotNull
    public final PaymentRequest getEventType() {
        return this.eventType;
    }

    /**
     * The event type under the name the rights lookup reads.
     */
    public final PaymentRequest getRequestType() {
        return this.eventType;
    }

    @Nullable
    public final OrderStatus getStatus() {
        return this.status;
    }

    @Nullable
    public final String getStatusDesc() {
        return this.statusDesc;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    @Override
    public String toString() {
        // date prints through Date.toString, which uses the JVM default time zone, so the same
        // event can print differently on differently configured machines.
        return "EventModel(docId=" + this.docId + ", docType=" + this.docType
                + ", eventType=" + this.eventType + ", accountId=" + this.accountId
                + ", date=" + this.date + ", title=" + this.title
                + ", description=" + this.description + ", amount=" + this.amount
                + ", amountCurrency=" + this.amountCurrency + ", amountSign=" + this.amountSign
                + ", status=" + this.status + ", statusDesc=" + this.statusDesc
                + ", canCreateDocument=" + this.canCreateDocument + ", canDeleteDocument=" + this.canDeleteDocument
                + ", canPrintDocument=" + this.canPrintDocument + ", incoming=" + this.incoming + ')';
    }
}
