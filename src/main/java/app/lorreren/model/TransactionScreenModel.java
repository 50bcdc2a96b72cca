/*
 * Holds the values the transaction detail screen shows, without changing them. Each field is set
 * once through the fifteen-argument constructor and read back by its getter. The mask constructor
 * supplies defaults for the three card-level texts and then delegates to that constructor, and
 * copy$default builds its new instance through it too, so every path to an instance ends there.
 */
package app.lorreren.model;

import app.model.enums.TransactionType;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A corporate card transaction as its detail screen shows it: the transaction as the bank reports it, the card's
 * number and account currency, and the name of the merchant category (mcc) once it is looked up. Texts the bank does
 * not send are null.
 */
public final class TransactionScreenModel {
    private final TransactionType type;
    private final String transactionDate;
    private final BigDecimal amount;
    private final String currency;
    private final String details;
    private final BigDecimal fee;
    private final String location;
    /**
     * The raw merchant category code. Its display name is kept separately in mccName, which can be
     * empty until it is looked up.
     */
    private final String mcc;
    private final String approval;
    /**
     * Kept as a separate text next to transactionDate; nothing here relates or checks the two.
     */
    private final String operDate;
    private final BigDecimal operAmount;
    private final String ref;
    /**
     * The three card-level fields here are the only ones the mask constructor can default, and it
     * sets them to "" rather than null.
     */
    private final String cardNumber;
    private final String mccName;
    private final String accountCurrency;

    /**
     * Stores every argument as given, with no null check, so any field, type included, can be
     * null, and its getter then returns null.
     */
    public TransactionScreenModel(TransactionType type, String transactionDate, BigDecimal amount, String currency, String details, BigDecimal fee, String location, String mcc, String approval, String operDate, BigDecimal operAmount, String ref, String cardNumber, String mccName, String accountCurrency) {
        this.type = type;
        this.transactionDate = transactionDate;
        this.amount = amount;
        this.currency = currency;
        this.details = details;
        this.fee = fee;
        this.location = location;
        this.mcc = mcc;
        this.approval = approval;
        this.operDate = operDate;
        this.operAmount = operAmount;
        this.ref = ref;
        this.cardNumber = cardNumber;
        this.mccName = mccName;
        this.accountCurrency = accountCurrency;
    }

    /** Bits 12, 13 and 14 of mask give cardNumber, mccName and accountCurrency their default, "". */
    public TransactionScreenModel(TransactionType type, String transactionDate, BigDecimal amount, String currency, String details, BigDecimal fee, String location, String mcc, String approval, String operDate, BigDecimal operAmount, String ref, String cardNumber, String mccName, String accountCurrency, int mask, DefaultConstructorMarker marker) {
        // Bits 0 to 11 of mask are ignored, so the first twelve arguments always pass through; for
        // example, mask 20480 (4096 + 16384) sets cardNumber and accountCurrency to "" and keeps
        // the given mccName.
        this(type, transactionDate, amount, currency, details, fee, location, mcc, approval, operDate, operAmount, ref, (mask & 4096) != 0 ? "" : cardNumber, (mask & 8192) != 0 ? "" : mccName, (mask & 16384) != 0 ? "" : accountCurrency);
    }

    /** Bit i of mask keeps field i of model instead of the argument. */
    public static TransactionScreenModel copy$default(TransactionScreenModel model, TransactionType type, String transactionDate, BigDecimal amount, String currency, String details, BigDecimal fee, String location, String mcc, String approval, String operDate, BigDecimal operAmount, String ref, String cardNumber, String mccName, String accountCurrency, int mask, Object marker) {
        // A set bit takes the model's value here, not "" as in the mask constructor. Mask 1 copies
        // only type from model, and mask 32767 (all fifteen bits) rebuilds an instance with every
        // field of model. The marker argument is not read.
        return new TransactionScreenModel((mask & 1) != 0 ? model.type : type,
                (mask & 2) != 0 ? model.transactionDate : transactionDate,
                (mask & 4) != 0 ? model.amount : amount,
                (mask & 8) != 0 ? model.currency : currency,
                (mask & 16) != 0 ? model.details : details,
                (mask & 32) != 0 ? model.fee : fee,
                (mask & 64) != 0 ? model.location : location,
                (mask & 128) != 0 ? model.mcc : mcc,
                (mask & 256) != 0 ? model.approval : approval,
                (mask & 512) != 0 ? model.operDate : operDate,
                (mask & 1024) != 0 ? model.operAmount : operAmount,
                (mask & 2048) != 0 ? model.ref : ref,
                (mask & 4096) != 0 ? model.cardNumber : cardNumber,
                (mask & 8192) != 0 ? model.mccName : mccName,
                (mask & 16384) != 0 ? model.accountCurrency : accountCurrency);
    }

    public final TransactionType getType() {
        return this.type;
    }

    public final String getTransactionDate() {
        return this.transactionDate;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDetails() {
        return this.details;
    }

    /**
     * May be null like the other amounts, and no default is supplied for it.
     */
    public final BigDecimal getFee() {
        return this.fee;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getMcc() {
        return this.mcc;
    }

    public final String getApproval() {
        return this.approval;
    }

    public final String getOperDate() {
        return this.operDate;
    }

    public final BigDecimal getOperAmount() {
        return this.operAmount;
    }

    public final String getRef() {
        return this.ref;
    }

    /**
     * Returns "" when the instance was built through the mask constructor with bit 12 set.
     */
    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getMccName() {
        return this.mccName;
    }

    public final String getAccountCurrency() {
        return this.accountCurrency;
    }
}
