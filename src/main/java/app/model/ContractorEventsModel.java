/*
 * Immutable record of one dated money event: three amounts and a currency, an event type and an
 * optional status, an operation code and type, an account id with optional credit and debit
 * account ids, an importance flag and two signature counts. The constructor rejects null only for
 * id, title, amount, currency, creditAmount, debitAmount, date, type and accountId, and every
 * other reference field may be null. equals, hashCode and toString cover all eighteen fields, so
 * two instances match only when every field matches.
 */
package app.model;

import app.document.model.OrderStatus;
import app.model.enums.TransactionType;
import app.model.enums.EventType;
import java.math.BigDecimal;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class ContractorEventsModel {
    private final String id;
    private final String title;
    private final String description;
    /**
     * Three separate amounts are kept, and nothing here relates amount to creditAmount or
     * debitAmount. Any sum or sign rule is up to the code that builds the model.
     */
    private final BigDecimal amount;
    private final String currency;
    private final BigDecimal creditAmount;
    private final BigDecimal debitAmount;
    /**
     * The Date is stored and returned as the same object, so changing it later also changes what
     * equals and hashCode report.
     */
    private final Date date;
    private final EventType type;
    private final OrderStatus status;
    private final String operationCode;
    private final TransactionType operationType;
    private final String accountId;
    private final String creditAccountId;
    private final String debitAccountId;
    private final boolean important;
    /**
     * Neither signature count is range-checked here: currentSigns may exceed requiredSigns or be
     * negative, and both counts take part in equality.
     */
    private final int currentSigns;
    private final int requiredSigns;

    /**
     * Some parameter names differ from their fields: orderStatus fills status, transactionType
     * fills operationType, debetAccountId fills debitAccountId and isImportant fills important.
     */
    public ContractorEventsModel(String id, String title, String description, BigDecimal amount, String currency, BigDecimal creditAmount, BigDecimal debitAmount, Date date, EventType type, OrderStatus orderStatus, String operationCode, TransactionType transactionType, String accountId, String creditAccountId, String debetAccountId, boolean isImportant, int currentSigns, int requiredSigns) {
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
        this.status = orderStatus;
        this.operationCode = operationCode;
        this.operationType = transactionType;
        this.accountId = accountId;
        this.creditAccountId = creditAccountId;
        this.debitAccountId = debetAccountId;
        this.important = isImportant;
        this.currentSigns = currentSigns;
        this.requiredSigns = requiredSigns;
    }

public final String getAccountId() {
        return this.accountId;
    }

public final BigDecimal getAmount() {
        return this.amount;
    }

public final String getCreditAccountId() {
        return this.creditAccountId;
    }

public final BigDecimal getCreditAmount() {
        return this.creditAmount;
    }

public final String getCurrency() {
        return this.currency;
    }

public final int getCurrentSigns() {
        return this.currentSigns;
    }

public final Date getDate() {
        return this.date;
    }

public final String getDebitAccountId() {
        return this.debitAccountId;
    }

public final BigDecimal getDebitAmount() {
        return this.debitAmount;
    }

public final String getDescription() {
        return this.description;
    }

/**
 * The id alone does not decide equality: two models with the same id but any other differing field
 * are unequal.
 */
public final String getId() {
        return this.id;
    }

/**
 * This returns the flag exactly as passed to the constructor, and nothing here derives it from the
 * amounts or the status.
 */
public final boolean isImportant() {
        return this.important;
    }

public final String getOperationCode() {
        return this.operationCode;
    }

public final TransactionType getOperationType() {
        return this.operationType;
    }

public final int getRequiredSigns() {
        return this.requiredSigns;
    }

public final OrderStatus getStatus() {
        return this.status;
    }

public final String getTitle() {
        return this.title;
    }

public final EventType getType() {
        return this.type;
    }

public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractorEventsModel)) {
            return false;
        }
        ContractorEventsModel contractorEventsModel = (ContractorEventsModel) other;
        if (!Intrinsics.areEqual(this.id, contractorEventsModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, contractorEventsModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, contractorEventsModel.description)) {
            return false;
        }
        // BigDecimal equality also compares scale, so amounts of 1.0 and 1.00 make two models
        // unequal even though the numbers are the same.
        if (!Intrinsics.areEqual(this.amount, contractorEventsModel.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, contractorEventsModel.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditAmount, contractorEventsModel.creditAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.debitAmount, contractorEventsModel.debitAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, contractorEventsModel.date)) {
            return false;
        }
        // type and operationType are compared by reference, not equals, so they match only when
        // both sides hold the same instance, or, for operationType, when both are null.
        if (this.type != contractorEventsModel.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, contractorEventsModel.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operationCode, contractorEventsModel.operationCode)) {
            return false;
        }
        if (this.operationType != contractorEventsModel.operationType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, contractorEventsModel.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditAccountId, contractorEventsModel.creditAccountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.debitAccountId, contractorEventsModel.debitAccountId)) {
            return false;
        }
        if (this.important != contractorEventsModel.important) {
            return false;
        }
        if (this.currentSigns != contractorEventsModel.currentSigns) {
            return false;
        }
        return this.requiredSigns == contractorEventsModel.requiredSigns;
    }

public int hashCode() {
        // Example of the start of the hash: id "1" (hash 49) and title "A" (hash 65) give
        // (49*31+65)*31 = 49104 before description is added.
        int result = ((this.id.hashCode() * 31) + this.title.hashCode()) * 31;
        String description = this.description;
        // Each nullable field adds 0 when it is null, and the running total is multiplied by 31
        // before the next field is added. int overflow simply wraps, which hashCode permits.
        int hashCode = (((((((((((((result + (description == null ? 0 : description.hashCode())) * 31) + this.amount.hashCode()) * 31) + this.currency.hashCode()) * 31) + this.creditAmount.hashCode()) * 31) + this.debitAmount.hashCode()) * 31) + this.date.hashCode()) * 31) + this.type.hashCode()) * 31;
        OrderStatus orderStatus = this.status;
        int hashCode2 = (hashCode + (orderStatus == null ? 0 : orderStatus.hashCode())) * 31;
        String operationCode = this.operationCode;
        int hashCode3 = (hashCode2 + (operationCode == null ? 0 : operationCode.hashCode())) * 31;
        TransactionType transactionType = this.operationType;
        int hashCode4 = (((hashCode3 + (transactionType == null ? 0 : transactionType.hashCode())) * 31) + this.accountId.hashCode()) * 31;
        String creditAccountId = this.creditAccountId;
        int hashCode5 = (hashCode4 + (creditAccountId == null ? 0 : creditAccountId.hashCode())) * 31;
        String debitAccountId = this.debitAccountId;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping important alone
        // changes the result by 6*31*31 = 5766, modulo 2^32.
        return ((((((hashCode5 + (debitAccountId != null ? debitAccountId.hashCode() : 0)) * 31) + Boolean.hashCode(this.important)) * 31) + Integer.hashCode(this.currentSigns)) * 31) + Integer.hashCode(this.requiredSigns);
    }

public String toString() {
        String id = this.id;
        String title = this.title;
        String description = this.description;
        BigDecimal amount = this.amount;
        String currency = this.currency;
        BigDecimal creditAmount = this.creditAmount;
        BigDecimal debitAmount = this.debitAmount;
        Date date = this.date;
        EventType eventType = this.type;
        OrderStatus orderStatus = this.status;
        String operationCode = this.operationCode;
        TransactionType transactionType = this.operationType;
        String accountId = this.accountId;
        String creditAccountId = this.creditAccountId;
        String debitAccountId = this.debitAccountId;
        boolean important = this.important;
        int currentSigns = this.currentSigns;
        int requiredSigns = this.requiredSigns;
        // Every field is listed, with null fields shown as "null" and BigDecimal and Date in their
        // own toString forms.
        return "ContractorEventsModel(id=" + id + ", title=" + title + ", description=" + description + ", amount=" + amount + ", currency=" + currency + ", creditAmount=" + creditAmount + ", debitAmount=" + debitAmount + ", date=" + date + ", type=" + eventType + ", status=" + orderStatus + ", operationCode=" + operationCode + ", operationType=" + transactionType + ", accountId=" + accountId + ", creditAccountId=" + creditAccountId + ", debitAccountId=" + debitAccountId + ", important=" + important + ", currentSigns=" + currentSigns + ", requiredSigns=" + requiredSigns + ")";
    }
}
