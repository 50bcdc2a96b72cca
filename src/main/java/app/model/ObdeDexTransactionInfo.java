/*
 * Holds one corporate card transaction as an immutable value with fourteen final fields. The
 * constructor rejects null for every argument except operDate, so hashCode and equals can
 * dereference the other fields directly. copy creates a new instance through that constructor, and
 * copy$default lets a caller keep any field of an existing instance by setting its bit in a mask.
 * equals compares the fields in declaration order, type by reference, and hashCode mixes them with
 * the multiplier 31, counting a null operDate as 0.
 */
package app.model;

import app.model.enums.TransactionType;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

/**
 * Модель транзакции корпоративной карты
 */
public final class ObdeDexTransactionInfo {
    /**
     * Идентификатор транзакции
     */
    private final String uid;

    /**
     * Идентификатор транзакции из процессинга
     */
    private final String extId;

    /**
     * Тип (статус операции)
     */
    private final TransactionType type;

    /**
     * Дата совершения операции
     */
    private final String transactionDate;

    /**
     * Сумма операции
     */
    private final BigDecimal amount;

    /**
     * Код валюты, в которой проходила операция
     */
    private final String currency;

    /**
     * Комментарий
     */
    private final String details;

    /**
     * Размер комиссии
     */
    private final BigDecimal fee;

    /**
     * Тип мерчанта
     */
    private final String location;

    /**
     * МСС код
     */
    private final String mcc;

    /**
     * Код авторизации
     */
    private final String approval;

    /**
     * Дата операции, может отсутствовать
     */
    private final String operDate;

    /**
     * Сумма операции в фактической валюте покупки
     */
    private final BigDecimal operAmount;

    /**
     * Идентификатор платежа по операции
     */
    private final String ref;

    public final String getUid() {
        return this.uid;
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

    /**
     * It is the only getter of this class that can return null.
     */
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
     * Thirteen of the fourteen arguments are checked before any assignment, so a null in any of
     * them throws and no object is built; operDate is the only one that may be null.
     */
    public ObdeDexTransactionInfo(String uid, String extId, TransactionType type, String transactionDate, BigDecimal amount, String currency, String details, BigDecimal fee, String location, String mcc, String approval, String operDate, BigDecimal operAmount, String ref) {
        super();
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(extId, "extId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(transactionDate, "transactionDate");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(fee, "fee");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(mcc, "mcc");
        Intrinsics.checkNotNullParameter(approval, "approval");
        Intrinsics.checkNotNullParameter(operAmount, "operAmount");
        Intrinsics.checkNotNullParameter(ref, "ref");
        this.uid = uid;
        this.extId = extId;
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
    }
    
    /**
     * All fourteen values must be given. The checks repeat the constructor's, so a null fails
     * before the new object is made.
     */
    public final ObdeDexTransactionInfo copy(String uid, String extId, TransactionType type, String transactionDate, BigDecimal amount, String currency, String details, BigDecimal fee, String location, String mcc, String approval, String operDate, BigDecimal operAmount, String ref) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(extId, "extId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(transactionDate, "transactionDate");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(fee, "fee");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(mcc, "mcc");
        Intrinsics.checkNotNullParameter(approval, "approval");
        Intrinsics.checkNotNullParameter(operAmount, "operAmount");
        Intrinsics.checkNotNullParameter(ref, "ref");
        return new ObdeDexTransactionInfo(uid, extId, type, transactionDate, amount, currency, details, fee, location, mcc, approval, operDate, operAmount, ref);
    }

    public static ObdeDexTransactionInfo copy$default(
        ObdeDexTransactionInfo info, String uid, String extId, TransactionType type, String transactionDate, BigDecimal amount, String currency, String details, BigDecimal fee, String location, String mcc, String approval, String operDate, BigDecimal operAmount, String ref, int mask, Object marker)
    {
        // Bit i of mask keeps field i of info in place of the argument, counting from uid at bit 0
        // (1) to ref at bit 13 (8192). To change only amount, bit 4 (16), pass mask = 16383 - 16 =
        // 16367, so the other thirteen values come from info. info must not be null, since its
        // fields and copy are used directly.
        return info.copy(
            (mask & 1) != 0 ? info.uid : uid, (mask & 2) != 0 ? info.extId : extId, (mask & 4) != 0 ? info.type : type,
            (mask & 8) != 0 ? info.transactionDate : transactionDate, (mask & 16) != 0 ? info.amount : amount, (mask & 32) != 0 ? info.currency : currency,
            (mask & 64) != 0 ? info.details : details, (mask & 128) != 0 ? info.fee : fee, (mask & 256) != 0 ? info.location : location, (mask & 512) != 0 ? info.mcc : mcc,
            (mask & 1024) != 0 ? info.approval : approval, (mask & 2048) != 0 ? info.operDate : operDate, (mask & 4096) != 0 ? info.operAmount : operAmount, (mask & 8192) != 0 ? info.ref : ref);
    }

    /**
     * The output starts with "ObdeDexTransactionInfoModel(" and lists all fourteen fields in
     * declaration order.
     */
    @Override
    public String toString() {
        return "ObdeDexTransactionInfoModel(uid=" + this.uid + ", extId=" + this.extId + ", type=" + this.type + ", transactionDate=" + this.transactionDate + ", amount=" + this.amount + ", currency=" + this.currency + ", details=" + this.details + ", fee=" + this.fee + ", location=" + this.location + ", mcc=" + this.mcc + ", approval=" + this.approval + ", operDate=" + this.operDate + ", operAmount=" + this.operAmount + ", ref=" + this.ref + ")";
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order as result * 31 + fieldHash, starting from uid.
        // Every field except operDate is dereferenced directly because the constructor forbids
        // null for them.
        int result = this.uid.hashCode();
        result = result * 31 + this.extId.hashCode();
        // The trailing * 31 here and at the end of the next statement sets up the position for the
        // following field, so the statement after it only adds that field's hash.
        result = (result * 31 + this.type.hashCode()) * 31;
        result = ((((((((result + this.transactionDate.hashCode()) * 31 + this.amount.hashCode()) * 31 + this.currency.hashCode()) * 31 + this.details.hashCode()) * 31
            + this.fee.hashCode()) * 31 + this.location.hashCode()) * 31 + this.mcc.hashCode()) * 31 + this.approval.hashCode()) * 31;
        String operDate = this.operDate;
        // A null operDate adds 0 in its position, and operAmount and ref follow with the same
        // multiplier.
        return ((result + (operDate == null ? 0 : operDate.hashCode())) * 31 + this.operAmount.hashCode()) * 31 + this.ref.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once, and a null or an object of another class fails instanceof
        // and returns false. Otherwise the first field that differs, in declaration order, returns
        // false.
        if (this != other) {
            if (other instanceof ObdeDexTransactionInfo) {
                ObdeDexTransactionInfo that = (ObdeDexTransactionInfo)other;
                if (!Intrinsics.areEqual(this.uid, that.uid)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.extId, that.extId)) {
                    return false;
                }

                // type is compared by reference with !=, unlike every other field here, which goes
                // through Intrinsics.areEqual.
                if (this.type != that.type) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.transactionDate, that.transactionDate)) {
                    return false;
                }

                // amount, fee and operAmount are BigDecimal, whose equals compares scale, so 10.0
                // and 10.00 make two transactions unequal.
                if (!Intrinsics.areEqual(this.amount, that.amount)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.currency, that.currency)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.details, that.details)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fee, that.fee)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.location, that.location)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.mcc, that.mcc)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.approval, that.approval)) {
                    return false;
                }

                // operDate may be null on either side; Intrinsics.areEqual treats two nulls as
                // equal.
                if (!Intrinsics.areEqual(this.operDate, that.operDate)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.operAmount, that.operAmount)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.ref, that.ref)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

}
