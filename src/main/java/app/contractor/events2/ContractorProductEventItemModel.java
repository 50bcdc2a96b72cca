/*
 * Immutable value object for one contractor product event that serves as a feed item through
 * ContentItem. The three constructors chain into one another. The no-argument one passes an
 * all-ones mask to the mask constructor, which swaps in a default for each flagged argument and
 * calls the main constructor. The main constructor null-checks nine parameters and assigns all
 * eighteen fields. id() gives the item's identity, content() joins most fields into one string,
 * and equals and hashCode compare all eighteen fields.
 */
package app.contractor.events2;

import app.document.model.OrderStatus;
import app.model.enums.EventType;
import app.keys.ContentItem;
import app.model.enums.TransactionType;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContractorProductEventItemModel implements ContentItem {
    private final String accountId;
    private final BigDecimal amount;
    private final String creditAccountId;
    private final BigDecimal creditAmount;
    private final BigDecimal debitAmount;
    private final String debitAccountId;
    private final EventType type;
    private final String currency;
    private final String id;
    /**
     * May be null, because the main constructor does not check status, description, operationCode,
     * operationType, creditAccountId or debitAccountId. For these six fields, hashCode uses 0 when
     * null and equals compares null-aware.
     */
    private final OrderStatus status;
    private final boolean important;
    private final int currentSigns;
    private final String title;
    private final String description;
    private final String operationCode;
    private final int requiredSigns;
    private final Date date;
    private final TransactionType operationType;

    /**
     * 262143 is 2^18 - 1, which sets all eighteen low bits. Every argument is therefore replaced:
     * strings become "", amounts BigDecimal.ZERO, the date the construction time, and the rest
     * EventType.NEWS, OrderStatus.New, TransactionType.INCOME, false and zeros.
     */
    public ContractorProductEventItemModel() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0, 0, 262143, null);
    }

    /**
     * Throws on a null id, title, amount, currency, creditAmount, debitAmount, date, type or
     * accountId before assigning anything. The other nine values are stored exactly as passed.
     */
    public ContractorProductEventItemModel(String id, String title, String description, BigDecimal amount, String currency,
                                           BigDecimal creditAmount, BigDecimal debitAmount, Date date, EventType type,
                                           OrderStatus status, String operationCode, TransactionType operationType, String accountId,
                                           String creditAccountId, String debitAccountId, boolean important, int currentSigns, int requiredSigns) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(creditAmount, "creditAmount");
        Intrinsics.checkNotNullParameter(debitAmount, "debitAmount");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(accountId, "accountId");

        this.id = id;
        this.title = title;
        this.description = description;
        this.amount = amount;
        this.currency = currency;
        this.creditAmount = creditAmount;
        this.debitAmount = debitAmount;
        this.date = date;
        this.type = type;
        this.status = status;
        this.operationCode = operationCode;
        this.operationType = operationType;
        this.accountId = accountId;
        this.creditAccountId = creditAccountId;
        this.debitAccountId = debitAccountId;
        this.important = important;
        this.currentSigns = currentSigns;
        this.requiredSigns = requiredSigns;
    }

    /**
     * The bit with value 2^k replaces the k-th parameter, counted from 0 in declaration order,
     * with its default. For example, mask 128 replaces only date, with new Date(). Every default
     * is non-null, so a null argument under a set bit never reaches the main constructor's checks.
     * The marker is not read.
     */
    public ContractorProductEventItemModel(String id, String title, String description, BigDecimal amount, String currency, BigDecimal creditAmount, BigDecimal debitAmount, Date date, EventType type, OrderStatus status, String operationCode, TransactionType operationType, String accountId, String creditAccountId, String debitAccountId, boolean important, int currentSigns, int requiredSigns, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? BigDecimal.ZERO : amount, (mask & 16) != 0 ? "" : currency, (mask & 32) != 0 ? BigDecimal.ZERO : creditAmount, (mask & 64) != 0 ? BigDecimal.ZERO : debitAmount, (mask & 128) != 0 ? new Date() : date, (mask & 256) != 0 ? EventType.NEWS : type, (mask & 512) != 0 ? OrderStatus.New.INSTANCE : status, (mask & 1024) != 0 ? "" : operationCode, (mask & 2048) != 0 ? TransactionType.INCOME : operationType, (mask & 4096) != 0 ? "" : accountId, (mask & 8192) != 0 ? "" : creditAccountId, (mask & 16384) != 0 ? "" : debitAccountId, (mask & 32768) != 0 ? false : important, (mask & 65536) != 0 ? 0 : currentSigns, (mask & 131072) != 0 ? 0 : requiredSigns);
    }

    /**
     * Returns the same value as getId. It is the identity this item has as a ContentItem.
     */
    @Override // app.keys.ContentItem
    public String id() {
        return this.id;
    }

    public final String getId() {
        return this.id;
    }

    public final EventType getType() {
        return this.type;
    }

    public final Date getDate() {
        return this.date;
    }

    public final TransactionType getOperationType() {
        return this.operationType;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final OrderStatus getStatus() {
        return this.status;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * The operation's code as the server sends it; the document content request takes it trimmed.
     */
    public final String getOperationCode() {
        return this.operationCode;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Joins thirteen fields with no separators and leaves out currency, creditAmount, debitAmount,
     * creditAccountId and debitAccountId. Two items that differ only in those five fields
     * therefore give the same string. Null fields appear as "null", and the date appears in
     * Date.toString form, without milliseconds.
     */
    @Override // app.keys.ContentItem
    public String content() {
        return this.id + this.title + this.description + this.amount + this.date + this.type + this.status + this.operationCode + this.operationType + this.accountId + this.important + this.currentSigns + this.requiredSigns;
    }

    public String toString() {
        return "ContractorProductEventItemModel(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", amount=" + this.amount + ", currency=" + this.currency + ", creditAmount=" + this.creditAmount + ", debitAmount=" + this.debitAmount + ", date=" + this.date + ", type=" + this.type + ", status=" + this.status + ", operationCode=" + this.operationCode + ", operationType=" + this.operationType + ", accountId=" + this.accountId + ", creditAccountId=" + this.creditAccountId + ", debitAccountId=" + this.debitAccountId + ", important=" + this.important + ", currentSigns=" + this.currentSigns + ", requiredSigns=" + this.requiredSigns + ")";
    }

    /**
     * Folds all eighteen fields with the usual multiplier 31, in the main constructor's parameter
     * order. Each nullable field adds 0 when null. Because BigDecimal.hashCode depends on scale,
     * 1.0 and 1.00 hash differently, which matches equals.
     */
    public int hashCode() {
        int result = ((this.id.hashCode() * 31) + this.title.hashCode()) * 31;
        result = (((((((result + (this.description == null ? 0 : this.description.hashCode())) * 31 + this.amount.hashCode()) * 31 + this.currency.hashCode()) * 31 + this.creditAmount.hashCode()) * 31 + this.debitAmount.hashCode()) * 31 + this.date.hashCode()) * 31 + this.type.hashCode()) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = (result + (this.operationCode == null ? 0 : this.operationCode.hashCode())) * 31;
        result = ((result + (this.operationType == null ? 0 : this.operationType.hashCode())) * 31 + this.accountId.hashCode()) * 31;
        result = (result + (this.creditAccountId == null ? 0 : this.creditAccountId.hashCode())) * 31;
        return (((result + (this.debitAccountId == null ? 0 : this.debitAccountId.hashCode())) * 31 + Boolean.hashCode(this.important)) * 31 + Integer.hashCode(this.currentSigns)) * 31 + Integer.hashCode(this.requiredSigns);
    }

    /**
     * Returns false at the first field that differs. Amounts go through BigDecimal.equals, so 1.0
     * and 1.00 count as different. type and operationType are compared by reference, and the
     * remaining object fields null-aware through Intrinsics.areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractorProductEventItemModel)) {
            return false;
        }
        final ContractorProductEventItemModel contractorProductEventItemModel = (ContractorProductEventItemModel) obj;
        if (!Intrinsics.areEqual(this.id, contractorProductEventItemModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, contractorProductEventItemModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, contractorProductEventItemModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, contractorProductEventItemModel.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, contractorProductEventItemModel.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditAmount, contractorProductEventItemModel.creditAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.debitAmount, contractorProductEventItemModel.debitAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, contractorProductEventItemModel.date)) {
            return false;
        }
        if (this.type != contractorProductEventItemModel.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, contractorProductEventItemModel.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operationCode, contractorProductEventItemModel.operationCode)) {
            return false;
        }
        if (this.operationType != contractorProductEventItemModel.operationType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, contractorProductEventItemModel.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditAccountId, contractorProductEventItemModel.creditAccountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.debitAccountId, contractorProductEventItemModel.debitAccountId)) {
            return false;
        }
        if (this.important != contractorProductEventItemModel.important) {
            return false;
        }
        if (this.currentSigns != contractorProductEventItemModel.currentSigns) {
            return false;
        }
        return this.requiredSigns == contractorProductEventItemModel.requiredSigns;
    }

}
