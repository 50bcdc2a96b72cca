/*
 * Carries one operation's values as an immutable bundle that moves between screens through a
 * Parcel. The getters hand the values out unchanged, and isIncoming, isDebit and getRefundable
 * derive direction and refund eligibility from the credit and debit amounts and the SBP reference.
 * writeToParcel and CREATOR must agree field by field: Totals and Extra go as nested Parcelables
 * behind a 0/1 presence marker, BigDecimal amounts as Serializable, tags as a string list and the
 * rest as strings. equals, hashCode and toString cover every field in constructor order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One account operation as the detail screens show it: a statement operation (StatementMapper)
 * or an SBP transfer (TransactionMapper2). Both mappers fill the constructor by position, so the
 * order of the 64 parameters is fixed; every field is optional except the comment, which is
 * empty when there is none.
 */
public final class Operation implements Parcelable {
    /**
     * Rebuilds an Operation by reading values in exactly the order writeToParcel writes them.
     * Adding, removing or moving a field on one side without the other shifts every later read,
     * mixing values up or throwing when a type does not match.
     */
    public static final Parcelable.Creator<Operation> CREATOR = new Parcelable.Creator<Operation>() {
        @Override
        public Operation createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first int is the presence marker for Totals: 0 gives null, and any other value
            // means a Totals body follows. Then come eleven strings (uid to recipientAccount), the
            // debit and credit BigDecimals, twenty strings up to comment, the tag list, ten
            // strings, then vatAmount, vatRate, netAmount and grossAmount, and the remaining
            // strings. The last argument reads Extra behind its own marker the same way.
            return new Operation(
                    parcel.readInt() == 0 ? null : Totals.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (BigDecimal) parcel.readSerializable(),
                    parcel.readString(),
                    (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Extra.CREATOR.createFromParcel(parcel));
        }

        @Override
        public Operation[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel machinery fills
            // when it reads an array of operations.
            return new Operation[size];
        }
    };

    /**
     * May be null; in the parcel it is preceded by a 0 or 1 marker rather than written directly.
     */
    private final Totals totals;
    private final String uid;
    private final String documentNumber;
    private final String documentDate;
    private final String amount;
    private final String date;
    private final String code;
    private final String title;
    private final String counterpartyAccount;
    private final String counterpartyBic;
    private final String payerAccount;
    private final String recipientAccount;
    /**
     * Null when the source gave no debit amount. isIncoming looks only at whether it is present,
     * not at its sign.
     */
    private final BigDecimal debitAmount;
    /**
     * isIncoming counts the operation as incoming only when this is strictly above zero.
     */
    private final BigDecimal creditAmount;
    private final String currency;
    private final String purpose;
    private final String payerName;
    private final String inn;
    private final String payerKpp;
    private final String recipientName;
    private final String recipientInn;
    private final String recipientKpp;
    private final String account;
    private final String recipientBic;
    private final String operDate;
    private final String operationDate;
    private final String channel;
    private final String reference;
    private final String source;
    private final String sourceDetails;
    private final String target;
    private final String targetDetails;
    private final String status;
    /**
     * The only field the constructor checks for null, so code reading it needs no null guard.
     */
    private final String comment;
    /**
     * Stored as the list the caller passed; the constructor makes no copy.
     */
    private final List<String> tags;
    private final String bank;
    private final String bankDetails;
    private final String captionName;
    private final String captionValue;
    private final String primary;
    private final String contract;
    private final String operHash;
    private final String operTime;
    private final String taxCode;
    private final String taxRate;
    private final BigDecimal vatAmount;
    private final String vatRate;
    private final BigDecimal netAmount;
    private final BigDecimal grossAmount;
    private final String exchangeRate;
    private final String exchangeDate;
    private final String paymentOrder;
    private final String note;
    private final String attachment;
    private final String createdAt;
    private final String updatedAt;
    private final String deletedAt;
    private final String recipientId;
    private final String recipientIdType;
    /**
     * getRefundable returns null unless this is present and non-empty.
     */
    private final String sbpRefId;
    private final String recipientPhone;
    private final String merchantId;
    private final String merchantName;
    /**
     * May be null; parcelled after a presence marker like totals.
     */
    private final Extra extra;

    /**
     * All arguments except comment may be null and are stored as given, with no parsing or
     * cross-checks between fields such as amount and debitAmount.
     */
    public Operation(Totals totals,
            String uid,
            String documentNumber,
            String documentDate,
            String amount,
            String date,
            String code,
            String title,
            String counterpartyAccount,
            String counterpartyBic,
            String payerAccount,
            String recipientAccount,
            BigDecimal debitAmount,
            BigDecimal creditAmount,
            String currency,
            String purpose,
            String payerName,
            String inn,
            String payerKpp,
            String recipientName,
            String recipientInn,
            String recipientKpp,
            String account,
            String recipientBic,
            String operDate,
            String operationDate,
            String channel,
            String reference,
            String source,
            String sourceDetails,
            String target,
            String targetDetails,
            String status,
            String comment,
            List<String> tags,
            String bank,
            String bankDetails,
            String captionName,
            String captionValue,
            String primary,
            String contract,
            String operHash,
            String operTime,
            String taxCode,
            String taxRate,
            BigDecimal vatAmount,
            String vatRate,
            BigDecimal netAmount,
            BigDecimal grossAmount,
            String exchangeRate,
            String exchangeDate,
            String paymentOrder,
            String note,
            String attachment,
            String createdAt,
            String updatedAt,
            String deletedAt,
            String recipientId,
            String recipientIdType,
            String sbpRefId,
            String recipientPhone,
            String merchantId,
            String merchantName,
            Extra extra) {
        // The check runs before any field is set, so a null comment throws and no Operation is
        // created. This also happens in createFromParcel when the parcel's comment string is null.
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.totals = totals;
        this.uid = uid;
        this.documentNumber = documentNumber;
        this.documentDate = documentDate;
        this.amount = amount;
        this.date = date;
        this.code = code;
        this.title = title;
        this.counterpartyAccount = counterpartyAccount;
        this.counterpartyBic = counterpartyBic;
        this.payerAccount = payerAccount;
        this.recipientAccount = recipientAccount;
        this.debitAmount = debitAmount;
        this.creditAmount = creditAmount;
        this.currency = currency;
        this.purpose = purpose;
        this.payerName = payerName;
        this.inn = inn;
        this.payerKpp = payerKpp;
        this.recipientName = recipientName;
        this.recipientInn = recipientInn;
        this.recipientKpp = recipientKpp;
        this.account = account;
        this.recipientBic = recipientBic;
        this.operDate = operDate;
        this.operationDate = operationDate;
        this.channel = channel;
        this.reference = reference;
        this.source = source;
        this.sourceDetails = sourceDetails;
        this.target = target;
        this.targetDetails = targetDetails;
        this.status = status;
        this.comment = comment;
        this.tags = tags;
        this.bank = bank;
        this.bankDetails = bankDetails;
        this.captionName = captionName;
        this.captionValue = captionValue;
        this.primary = primary;
        this.contract = contract;
        this.operHash = operHash;
        this.operTime = operTime;
        this.taxCode = taxCode;
        this.taxRate = taxRate;
        this.vatAmount = vatAmount;
        this.vatRate = vatRate;
        this.netAmount = netAmount;
        this.grossAmount = grossAmount;
        this.exchangeRate = exchangeRate;
        this.exchangeDate = exchangeDate;
        this.paymentOrder = paymentOrder;
        this.note = note;
        this.attachment = attachment;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
        this.recipientId = recipientId;
        this.recipientIdType = recipientIdType;
        this.sbpRefId = sbpRefId;
        this.recipientPhone = recipientPhone;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.extra = extra;
    }

    /** The statement totals of the account, when the source has them. */
    public final Totals getTotals() {
        return this.totals;
    }

    /** The operation id. */
    public final String getUid() {
        return this.uid;
    }

    public final String getDocumentNumber() {
        return this.documentNumber;
    }

    public final String getDocumentDate() {
        return this.documentDate;
    }

    /** The amount as numeric text. */
    public final String getAmount() {
        return this.amount;
    }

    /** The date text, dd.MM.yyyy. */
    public final String getDate() {
        return this.date;
    }

    /** The operation code. */
    public final String getCode() {
        return this.code;
    }

    /** The name shown as the operation's title (the counterparty). */
    public final String getTitle() {
        return this.title;
    }

    public final String getCounterpartyAccount() {
        return this.counterpartyAccount;
    }

    public final String getCounterpartyBic() {
        return this.counterpartyBic;
    }

    public final String getPayerAccount() {
        return this.payerAccount;
    }

    public final String getRecipientAccount() {
        return this.recipientAccount;
    }

    /**
     * Null when the source has no debit figure; the constructor does not check it against the
     * amount text.
     */
    public final BigDecimal getDebitAmount() {
        return this.debitAmount;
    }

    /**
     * Null when the source has no credit figure; zero or a negative value is kept as given.
     */
    public final BigDecimal getCreditAmount() {
        return this.creditAmount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getPayerName() {
        return this.payerName;
    }

    /** The payer INN. */
    public final String getInn() {
        return this.inn;
    }

    public final String getPayerKpp() {
        return this.payerKpp;
    }

    public final String getRecipientName() {
        return this.recipientName;
    }

    public final String getRecipientInn() {
        return this.recipientInn;
    }

    public final String getRecipientKpp() {
        return this.recipientKpp;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getRecipientBic() {
        return this.recipientBic;
    }

    public final String getOperDate() {
        return this.operDate;
    }

    public final String getOperationDate() {
        return this.operationDate;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final String getReference() {
        return this.reference;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getSourceDetails() {
        return this.sourceDetails;
    }

    public final String getTarget() {
        return this.target;
    }

    public final String getTargetDetails() {
        return this.targetDetails;
    }

    public final String getStatus() {
        return this.status;
    }

    /** The never null; empty when there is none. */
    public final String getComment() {
        return this.comment;
    }

    /**
     * Returns the list the constructor received, so if that list is mutable, changing it also
     * changes this operation's equals and hashCode results.
     */
    public final List<String> getTags() {
        return this.tags;
    }

    public final String getBank() {
        return this.bank;
    }

    public final String getBankDetails() {
        return this.bankDetails;
    }

    public final String getCaptionName() {
        return this.captionName;
    }

    public final String getCaptionValue() {
        return this.captionValue;
    }

    public final String getPrimary() {
        return this.primary;
    }

    public final String getContract() {
        return this.contract;
    }

    public final String getOperHash() {
        return this.operHash;
    }

    public final String getOperTime() {
        return this.operTime;
    }

    public final String getTaxCode() {
        return this.taxCode;
    }

    public final String getTaxRate() {
        return this.taxRate;
    }

    public final BigDecimal getVatAmount() {
        return this.vatAmount;
    }

    public final String getVatRate() {
        return this.vatRate;
    }

    public final BigDecimal getNetAmount() {
        return this.netAmount;
    }

    public final BigDecimal getGrossAmount() {
        return this.grossAmount;
    }

    public final String getExchangeRate() {
        return this.exchangeRate;
    }

    public final String getExchangeDate() {
        return this.exchangeDate;
    }

    public final String getPaymentOrder() {
        return this.paymentOrder;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getAttachment() {
        return this.attachment;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getDeletedAt() {
        return this.deletedAt;
    }

    /** The the counterparty's SBP id (phone or other), see recipientIdType. */
    public final String getRecipientId() {
        return this.recipientId;
    }

    public final String getRecipientIdType() {
        return this.recipientIdType;
    }

    public final String getSbpRefId() {
        return this.sbpRefId;
    }

    public final String getRecipientPhone() {
        return this.recipientPhone;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    /** The texts shown under the operation. */
    public final Extra getExtra() {
        return this.extra;
    }

    /** The amount as numeric text, as the refund form reads it. */
    public final String getAmountText() {
        // Reads the same field as getAmount; both names return one value.
        return this.amount;
    }

    /**
     * TRUE when money came in (a credit amount above zero), FALSE when it went out (a debit
     * amount), null when the operation carries neither amount.
     */
    public final Boolean isIncoming() {
        // A credit amount wins only when its signum is 1. Credit 150.00 gives TRUE whatever the
        // debit. A credit of 0 or -5 falls through to the debit check.
        if (this.creditAmount != null && this.creditAmount.signum() > 0) {
            return Boolean.TRUE;
        }
        // Any present debit amount, even zero, counts as outgoing. For example, credit 0 with
        // debit 150.00 gives FALSE, and credit null with debit 0 also gives FALSE.
        if (this.debitAmount != null) {
            return Boolean.FALSE;
        }
        // Reached when there is no positive credit and no debit. For example, credit 0 with debit
        // null, or both null, gives null.
        return null;
    }

    /** The opposite of isIncoming; null when the direction is unknown. */
    public final Boolean isDebit() {
        // Delegates to isIncoming so both methods always agree on the same two amount fields.
        Boolean incoming = isIncoming();
        if (incoming == null) {
            return null;
        }
        // Inverts a known direction: TRUE becomes FALSE and FALSE becomes TRUE, while unknown
        // stays null.
        return Boolean.valueOf(!incoming.booleanValue());
    }

    /**
     * Whether the operation can be refunded: only an incoming SBP transfer (one with an SBP
     * reference) can; null when that is unknown.
     */
    public final Boolean getRefundable() {
        // A null and an empty SBP reference are treated alike, so operations without an SBP
        // reference return null rather than FALSE.
        if (this.sbpRefId == null || this.sbpRefId.length() == 0) {
            return null;
        }
        // With an SBP reference present, the result follows isIncoming. An incoming transfer gives
        // TRUE, an outgoing one FALSE, and one with neither amount null.
        return isIncoming();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes 0 for a missing Totals or 1 followed by its body, the marker that
        // createFromParcel tests with readInt() == 0.
        if (this.totals == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.totals.writeToParcel(out, flags);
        }
        // The strings from uid to recipientAccount go in constructor order; the eleven readString
        // calls after the Totals read must match them.
        out.writeString(this.uid);
        out.writeString(this.documentNumber);
        out.writeString(this.documentDate);
        out.writeString(this.amount);
        out.writeString(this.date);
        out.writeString(this.code);
        out.writeString(this.title);
        out.writeString(this.counterpartyAccount);
        out.writeString(this.counterpartyBic);
        out.writeString(this.payerAccount);
        out.writeString(this.recipientAccount);
        // The two BigDecimals go as Serializable, so a null is written as null and read back as
        // null. Their precision and scale survive the round trip.
        out.writeSerializable(this.debitAmount);
        out.writeSerializable(this.creditAmount);
        out.writeString(this.currency);
        out.writeString(this.purpose);
        out.writeString(this.payerName);
        out.writeString(this.inn);
        out.writeString(this.payerKpp);
        out.writeString(this.recipientName);
        out.writeString(this.recipientInn);
        out.writeString(this.recipientKpp);
        out.writeString(this.account);
        out.writeString(this.recipientBic);
        out.writeString(this.operDate);
        out.writeString(this.operationDate);
        out.writeString(this.channel);
        out.writeString(this.reference);
        out.writeString(this.source);
        out.writeString(this.sourceDetails);
        out.writeString(this.target);
        out.writeString(this.targetDetails);
        out.writeString(this.status);
        // Written like any other string, but reading back a null here would make the constructor
        // throw.
        out.writeString(this.comment);
        // writeStringList writes -1 for a null list, which createStringArrayList turns back into
        // null, so a missing tag list stays missing.
        out.writeStringList(this.tags);
        out.writeString(this.bank);
        out.writeString(this.bankDetails);
        out.writeString(this.captionName);
        out.writeString(this.captionValue);
        out.writeString(this.primary);
        out.writeString(this.contract);
        out.writeString(this.operHash);
        out.writeString(this.operTime);
        out.writeString(this.taxCode);
        out.writeString(this.taxRate);
        // vatAmount, netAmount and grossAmount are BigDecimals and use writeSerializable, with
        // vatRate as a string between them, as the reader expects.
        out.writeSerializable(this.vatAmount);
        out.writeString(this.vatRate);
        out.writeSerializable(this.netAmount);
        out.writeSerializable(this.grossAmount);
        out.writeString(this.exchangeRate);
        out.writeString(this.exchangeDate);
        out.writeString(this.paymentOrder);
        out.writeString(this.note);
        out.writeString(this.attachment);
        out.writeString(this.createdAt);
        out.writeString(this.updatedAt);
        out.writeString(this.deletedAt);
        out.writeString(this.recipientId);
        out.writeString(this.recipientIdType);
        out.writeString(this.sbpRefId);
        out.writeString(this.recipientPhone);
        out.writeString(this.merchantId);
        out.writeString(this.merchantName);
        // Same 0/1 marker scheme as totals; it must stay the last item, since the reader takes
        // Extra last.
        if (this.extra == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.extra.writeToParcel(out, flags);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Operation)) {
            return false;
        }
        Operation that = (Operation) other;
        // Compares every field null-aware through Intrinsics.areEqual. For the BigDecimal fields
        // this uses BigDecimal.equals, which also compares scale, so 1.0 and 1.00 make two
        // operations unequal. Tags compare element by element in order, and Totals and Extra
        // through their own equals.
        return Intrinsics.areEqual(this.totals, that.totals)
                && Intrinsics.areEqual(this.uid, that.uid)
                && Intrinsics.areEqual(this.documentNumber, that.documentNumber)
                && Intrinsics.areEqual(this.documentDate, that.documentDate)
                && Intrinsics.areEqual(this.amount, that.amount)
                && Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.code, that.code)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.counterpartyAccount, that.counterpartyAccount)
                && Intrinsics.areEqual(this.counterpartyBic, that.counterpartyBic)
                && Intrinsics.areEqual(this.payerAccount, that.payerAccount)
                && Intrinsics.areEqual(this.recipientAccount, that.recipientAccount)
                && Intrinsics.areEqual(this.debitAmount, that.debitAmount)
                && Intrinsics.areEqual(this.creditAmount, that.creditAmount)
                && Intrinsics.areEqual(this.currency, that.currency)
                && Intrinsics.areEqual(this.purpose, that.purpose)
                && Intrinsics.areEqual(this.payerName, that.payerName)
                && Intrinsics.areEqual(this.inn, that.inn)
                && Intrinsics.areEqual(this.payerKpp, that.payerKpp)
                && Intrinsics.areEqual(this.recipientName, that.recipientName)
                && Intrinsics.areEqual(this.recipientInn, that.recipientInn)
                && Intrinsics.areEqual(this.recipientKpp, that.recipientKpp)
                && Intrinsics.areEqual(this.account, that.account)
                && Intrinsics.areEqual(this.recipientBic, that.recipientBic)
                && Intrinsics.areEqual(this.operDate, that.operDate)
                && Intrinsics.areEqual(this.operationDate, that.operationDate)
                && Intrinsics.areEqual(this.channel, that.channel)
                && Intrinsics.areEqual(this.reference, that.reference)
                && Intrinsics.areEqual(this.source, that.source)
                && Intrinsics.areEqual(this.sourceDetails, that.sourceDetails)
                && Intrinsics.areEqual(this.target, that.target)
                && Intrinsics.areEqual(this.targetDetails, that.targetDetails)
                && Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.comment, that.comment)
                && Intrinsics.areEqual(this.tags, that.tags)
                && Intrinsics.areEqual(this.bank, that.bank)
                && Intrinsics.areEqual(this.bankDetails, that.bankDetails)
                && Intrinsics.areEqual(this.captionName, that.captionName)
                && Intrinsics.areEqual(this.captionValue, that.captionValue)
                && Intrinsics.areEqual(this.primary, that.primary)
                && Intrinsics.areEqual(this.contract, that.contract)
                && Intrinsics.areEqual(this.operHash, that.operHash)
                && Intrinsics.areEqual(this.operTime, that.operTime)
                && Intrinsics.areEqual(this.taxCode, that.taxCode)
                && Intrinsics.areEqual(this.taxRate, that.taxRate)
                && Intrinsics.areEqual(this.vatAmount, that.vatAmount)
                && Intrinsics.areEqual(this.vatRate, that.vatRate)
                && Intrinsics.areEqual(this.netAmount, that.netAmount)
                && Intrinsics.areEqual(this.grossAmount, that.grossAmount)
                && Intrinsics.areEqual(this.exchangeRate, that.exchangeRate)
                && Intrinsics.areEqual(this.exchangeDate, that.exchangeDate)
                && Intrinsics.areEqual(this.paymentOrder, that.paymentOrder)
                && Intrinsics.areEqual(this.note, that.note)
                && Intrinsics.areEqual(this.attachment, that.attachment)
                && Intrinsics.areEqual(this.createdAt, that.createdAt)
                && Intrinsics.areEqual(this.updatedAt, that.updatedAt)
                && Intrinsics.areEqual(this.deletedAt, that.deletedAt)
                && Intrinsics.areEqual(this.recipientId, that.recipientId)
                && Intrinsics.areEqual(this.recipientIdType, that.recipientIdType)
                && Intrinsics.areEqual(this.sbpRefId, that.sbpRefId)
                && Intrinsics.areEqual(this.recipientPhone, that.recipientPhone)
                && Intrinsics.areEqual(this.merchantId, that.merchantId)
                && Intrinsics.areEqual(this.merchantName, that.merchantName)
                && Intrinsics.areEqual(this.extra, that.extra);
    }

    @Override
    public int hashCode() {
        // Starts at 0, so the first step leaves just the totals hash. Every null field adds 0, and
        // the rest fold in with factor 31 in the same order equals uses, so equal operations hash
        // alike. For example, an operation with every field null except an empty comment hashes to
        // 0, because "".hashCode() is 0.
        int result = 0;
        result = result * 31 + (this.totals == null ? 0 : this.totals.hashCode());
        result = result * 31 + (this.uid == null ? 0 : this.uid.hashCode());
        result = result * 31 + (this.documentNumber == null ? 0 : this.documentNumber.hashCode());
        result = result * 31 + (this.documentDate == null ? 0 : this.documentDate.hashCode());
        result = result * 31 + (this.amount == null ? 0 : this.amount.hashCode());
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        result = result * 31 + (this.code == null ? 0 : this.code.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.counterpartyAccount == null ? 0 : this.counterpartyAccount.hashCode());
        result = result * 31 + (this.counterpartyBic == null ? 0 : this.counterpartyBic.hashCode());
        result = result * 31 + (this.payerAccount == null ? 0 : this.payerAccount.hashCode());
        result = result * 31 + (this.recipientAccount == null ? 0 : this.recipientAccount.hashCode());
        result = result * 31 + (this.debitAmount == null ? 0 : this.debitAmount.hashCode());
        result = result * 31 + (this.creditAmount == null ? 0 : this.creditAmount.hashCode());
        result = result * 31 + (this.currency == null ? 0 : this.currency.hashCode());
        result = result * 31 + (this.purpose == null ? 0 : this.purpose.hashCode());
        result = result * 31 + (this.payerName == null ? 0 : this.payerName.hashCode());
        result = result * 31 + (this.inn == null ? 0 : this.inn.hashCode());
        result = result * 31 + (this.payerKpp == null ? 0 : this.payerKpp.hashCode());
        result = result * 31 + (this.recipientName == null ? 0 : this.recipientName.hashCode());
        result = result * 31 + (this.recipientInn == null ? 0 : this.recipientInn.hashCode());
        result = result * 31 + (this.recipientKpp == null ? 0 : this.recipientKpp.hashCode());
        result = result * 31 + (this.account == null ? 0 : this.account.hashCode());
        result = result * 31 + (this.recipientBic == null ? 0 : this.recipientBic.hashCode());
        result = result * 31 + (this.operDate == null ? 0 : this.operDate.hashCode());
        result = result * 31 + (this.operationDate == null ? 0 : this.operationDate.hashCode());
        result = result * 31 + (this.channel == null ? 0 : this.channel.hashCode());
        result = result * 31 + (this.reference == null ? 0 : this.reference.hashCode());
        result = result * 31 + (this.source == null ? 0 : this.source.hashCode());
        result = result * 31 + (this.sourceDetails == null ? 0 : this.sourceDetails.hashCode());
        result = result * 31 + (this.target == null ? 0 : this.target.hashCode());
        result = result * 31 + (this.targetDetails == null ? 0 : this.targetDetails.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.comment == null ? 0 : this.comment.hashCode());
        result = result * 31 + (this.tags == null ? 0 : this.tags.hashCode());
        result = result * 31 + (this.bank == null ? 0 : this.bank.hashCode());
        result = result * 31 + (this.bankDetails == null ? 0 : this.bankDetails.hashCode());
        result = result * 31 + (this.captionName == null ? 0 : this.captionName.hashCode());
        result = result * 31 + (this.captionValue == null ? 0 : this.captionValue.hashCode());
        result = result * 31 + (this.primary == null ? 0 : this.primary.hashCode());
        result = result * 31 + (this.contract == null ? 0 : this.contract.hashCode());
        result = result * 31 + (this.operHash == null ? 0 : this.operHash.hashCode());
        result = result * 31 + (this.operTime == null ? 0 : this.operTime.hashCode());
        result = result * 31 + (this.taxCode == null ? 0 : this.taxCode.hashCode());
        result = result * 31 + (this.taxRate == null ? 0 : this.taxRate.hashCode());
        result = result * 31 + (this.vatAmount == null ? 0 : this.vatAmount.hashCode());
        result = result * 31 + (this.vatRate == null ? 0 : this.vatRate.hashCode());
        result = result * 31 + (this.netAmount == null ? 0 : this.netAmount.hashCode());
        result = result * 31 + (this.grossAmount == null ? 0 : this.grossAmount.hashCode());
        result = result * 31 + (this.exchangeRate == null ? 0 : this.exchangeRate.hashCode());
        result = result * 31 + (this.exchangeDate == null ? 0 : this.exchangeDate.hashCode());
        result = result * 31 + (this.paymentOrder == null ? 0 : this.paymentOrder.hashCode());
        result = result * 31 + (this.note == null ? 0 : this.note.hashCode());
        result = result * 31 + (this.attachment == null ? 0 : this.attachment.hashCode());
        result = result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        result = result * 31 + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
        result = result * 31 + (this.deletedAt == null ? 0 : this.deletedAt.hashCode());
        result = result * 31 + (this.recipientId == null ? 0 : this.recipientId.hashCode());
        result = result * 31 + (this.recipientIdType == null ? 0 : this.recipientIdType.hashCode());
        result = result * 31 + (this.sbpRefId == null ? 0 : this.sbpRefId.hashCode());
        result = result * 31 + (this.recipientPhone == null ? 0 : this.recipientPhone.hashCode());
        result = result * 31 + (this.merchantId == null ? 0 : this.merchantId.hashCode());
        result = result * 31 + (this.merchantName == null ? 0 : this.merchantName.hashCode());
        result = result * 31 + (this.extra == null ? 0 : this.extra.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Totals and Extra print through their own toString, and null fields print as the word
        // null.
        return "Operation(" + "totals=" + this.totals + ", " + "uid=" + this.uid + ", " + "documentNumber=" + this.documentNumber + ", " + "documentDate=" + this.documentDate + ", " + "amount=" + this.amount + ", " + "date=" + this.date + ", " + "code=" + this.code + ", " + "title=" + this.title + ", " + "counterpartyAccount=" + this.counterpartyAccount + ", " + "counterpartyBic=" + this.counterpartyBic + ", " + "payerAccount=" + this.payerAccount + ", " + "recipientAccount=" + this.recipientAccount + ", " + "debitAmount=" + this.debitAmount + ", " + "creditAmount=" + this.creditAmount + ", " + "currency=" + this.currency + ", " + "purpose=" + this.purpose + ", " + "payerName=" + this.payerName + ", " + "inn=" + this.inn + ", " + "payerKpp=" + this.payerKpp + ", " + "recipientName=" + this.recipientName + ", " + "recipientInn=" + this.recipientInn + ", " + "recipientKpp=" + this.recipientKpp + ", " + "account=" + this.account + ", " + "recipientBic=" + this.recipientBic + ", " + "operDate=" + this.operDate + ", " + "operationDate=" + this.operationDate + ", " + "channel=" + this.channel + ", " + "reference=" + this.reference + ", " + "source=" + this.source + ", " + "sourceDetails=" + this.sourceDetails + ", " + "target=" + this.target + ", " + "targetDetails=" + this.targetDetails + ", " + "status=" + this.status + ", " + "comment=" + this.comment + ", " + "tags=" + this.tags + ", " + "bank=" + this.bank + ", " + "bankDetails=" + this.bankDetails + ", " + "captionName=" + this.captionName + ", " + "captionValue=" + this.captionValue + ", " + "primary=" + this.primary + ", " + "contract=" + this.contract + ", " + "operHash=" + this.operHash + ", " + "operTime=" + this.operTime + ", " + "taxCode=" + this.taxCode + ", " + "taxRate=" + this.taxRate + ", " + "vatAmount=" + this.vatAmount + ", " + "vatRate=" + this.vatRate + ", " + "netAmount=" + this.netAmount + ", " + "grossAmount=" + this.grossAmount + ", " + "exchangeRate=" + this.exchangeRate + ", " + "exchangeDate=" + this.exchangeDate + ", " + "paymentOrder=" + this.paymentOrder + ", " + "note=" + this.note + ", " + "attachment=" + this.attachment + ", " + "createdAt=" + this.createdAt + ", " + "updatedAt=" + this.updatedAt + ", " + "deletedAt=" + this.deletedAt + ", " + "recipientId=" + this.recipientId + ", " + "recipientIdType=" + this.recipientIdType + ", " + "sbpRefId=" + this.sbpRefId + ", " + "recipientPhone=" + this.recipientPhone + ", " + "merchantId=" + this.merchantId + ", " + "merchantName=" + this.merchantName + ", " + "extra=" + this.extra + ")";
    }

    /** Balances and turnover of the account over the statement period. */
    public static final class Totals implements Parcelable {
        /**
         * Reads four BigDecimals, one int and three strings, in the order writeToParcel writes
         * them; changing one side without the other misplaces the values.
         */
        public static final Parcelable.Creator<Totals> CREATOR = new Parcelable.Creator<Totals>() {
            @Override
            public Totals createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int read fifth is operationCount; the three strings after it are currency,
                // operationDate and accountNumber.
                return new Totals((BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public Totals[] newArray(int size) {
                return new Totals[size];
            }
        };

        private final BigDecimal startBalance;
        private final BigDecimal endBalance;
        private final BigDecimal debitTotal;
        private final BigDecimal creditTotal;
        /**
         * A primitive, so it is never null; it is parcelled with writeInt and hashed by its own
         * value.
         */
        private final int operationCount;
        private final String currency;
        private final String operationDate;
        private final String accountNumber;

        /**
         * No argument is checked; every reference field may be null and is kept as given,
         * including balances that do not add up.
         */
        public Totals(BigDecimal startBalance, BigDecimal endBalance, BigDecimal debitTotal, BigDecimal creditTotal, int operationCount, String currency, String operationDate, String accountNumber) {
            this.startBalance = startBalance;
            this.endBalance = endBalance;
            this.debitTotal = debitTotal;
            this.creditTotal = creditTotal;
            this.operationCount = operationCount;
            this.currency = currency;
            this.operationDate = operationDate;
            this.accountNumber = accountNumber;
        }

        public final BigDecimal getStartBalance() {
            return this.startBalance;
        }

        public final BigDecimal getEndBalance() {
            return this.endBalance;
        }

        public final BigDecimal getDebitTotal() {
            return this.debitTotal;
        }

        public final BigDecimal getCreditTotal() {
            return this.creditTotal;
        }

        /**
         * Returns the count as given; nothing here checks it against the debit or credit totals.
         */
        public final int getOperationCount() {
            return this.operationCount;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getOperationDate() {
            return this.operationDate;
        }

        public final String getAccountNumber() {
            return this.accountNumber;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The four balances go as Serializable so nulls survive the round trip; operationCount
            // follows as a plain int.
            out.writeSerializable(this.startBalance);
            out.writeSerializable(this.endBalance);
            out.writeSerializable(this.debitTotal);
            out.writeSerializable(this.creditTotal);
            // Must stay between the BigDecimals and the strings, where createFromParcel calls
            // readInt.
            out.writeInt(this.operationCount);
            out.writeString(this.currency);
            out.writeString(this.operationDate);
            out.writeString(this.accountNumber);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Totals)) {
                return false;
            }
            Totals that = (Totals) other;
            // BigDecimal fields compare with equals, which also compares scale, so a start balance
            // of 100.0 differs from 100.00. The count compares as an int.
            return Intrinsics.areEqual(this.startBalance, that.startBalance)
                    && Intrinsics.areEqual(this.endBalance, that.endBalance)
                    && Intrinsics.areEqual(this.debitTotal, that.debitTotal)
                    && Intrinsics.areEqual(this.creditTotal, that.creditTotal)
                    && this.operationCount == that.operationCount
                    && Intrinsics.areEqual(this.currency, that.currency)
                    && Intrinsics.areEqual(this.operationDate, that.operationDate)
                    && Intrinsics.areEqual(this.accountNumber, that.accountNumber);
        }

        @Override
        public int hashCode() {
            // Null fields add 0 and the count adds its own value. For example, with every
            // reference null and operationCount 3: after the four balances the result is 0, then
            // 3, then 93, 2883 and 89373 after the three strings.
            int result = 0;
            result = result * 31 + (this.startBalance == null ? 0 : this.startBalance.hashCode());
            result = result * 31 + (this.endBalance == null ? 0 : this.endBalance.hashCode());
            result = result * 31 + (this.debitTotal == null ? 0 : this.debitTotal.hashCode());
            result = result * 31 + (this.creditTotal == null ? 0 : this.creditTotal.hashCode());
            result = result * 31 + this.operationCount;
            result = result * 31 + (this.currency == null ? 0 : this.currency.hashCode());
            result = result * 31 + (this.operationDate == null ? 0 : this.operationDate.hashCode());
            result = result * 31 + (this.accountNumber == null ? 0 : this.accountNumber.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Nulls print as the word null; BigDecimals print through their own toString.
            return "Totals(" + "startBalance=" + this.startBalance + ", " + "endBalance=" + this.endBalance + ", " + "debitTotal=" + this.debitTotal + ", " + "creditTotal=" + this.creditTotal + ", " + "operationCount=" + this.operationCount + ", " + "currency=" + this.currency + ", " + "operationDate=" + this.operationDate + ", " + "accountNumber=" + this.accountNumber + ")";
        }
    }

    /** Free texts attached to the operation. */
    public static final class Extra implements Parcelable {
        /**
         * Reads seven strings in the order writeToParcel writes them: title, subtitle,
         * description, comment, note, summary, message.
         */
        public static final Parcelable.Creator<Extra> CREATOR = new Parcelable.Creator<Extra>() {
            @Override
            public Extra createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Any of the seven may come back null, and the constructor accepts that.
                return new Extra(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public Extra[] newArray(int size) {
                return new Extra[size];
            }
        };

        private final String title;
        private final String subtitle;
        private final String description;
        private final String comment;
        private final String note;
        private final String summary;
        private final String message;

        /**
         * No argument is checked; any of the seven texts may be null or empty.
         */
        public Extra(String title, String subtitle, String description, String comment, String note, String summary, String message) {
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.comment = comment;
            this.note = note;
            this.summary = summary;
            this.message = message;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getComment() {
            return this.comment;
        }

        public final String getNote() {
            return this.note;
        }

        public final String getSummary() {
            return this.summary;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The write order here must stay the same as the seven reads in createFromParcel.
            out.writeString(this.title);
            out.writeString(this.subtitle);
            out.writeString(this.description);
            out.writeString(this.comment);
            out.writeString(this.note);
            out.writeString(this.summary);
            out.writeString(this.message);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Extra)) {
                return false;
            }
            Extra that = (Extra) other;
            // Each text compares null-aware, so two Extras with the same texts and the same
            // missing ones are equal.
            return Intrinsics.areEqual(this.title, that.title)
                    && Intrinsics.areEqual(this.subtitle, that.subtitle)
                    && Intrinsics.areEqual(this.description, that.description)
                    && Intrinsics.areEqual(this.comment, that.comment)
                    && Intrinsics.areEqual(this.note, that.note)
                    && Intrinsics.areEqual(this.summary, that.summary)
                    && Intrinsics.areEqual(this.message, that.message);
        }

        @Override
        public int hashCode() {
            // Each null text adds 0 in the fold with factor 31. An Extra with all seven texts null
            // hashes to 0, and one with only message set hashes to message.hashCode().
            int result = 0;
            result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
            result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
            result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
            result = result * 31 + (this.comment == null ? 0 : this.comment.hashCode());
            result = result * 31 + (this.note == null ? 0 : this.note.hashCode());
            result = result * 31 + (this.summary == null ? 0 : this.summary.hashCode());
            result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Missing texts print as the word null.
            return "Extra(" + "title=" + this.title + ", " + "subtitle=" + this.subtitle + ", " + "description=" + this.description + ", " + "comment=" + this.comment + ", " + "note=" + this.note + ", " + "summary=" + this.summary + ", " + "message=" + this.message + ")";
        }
    }
}
