/*
 * Holds one overdraft's credit figures, dates, status, account data, rights and tranches in final
 * fields, and compares, hashes and prints the item over all 33 of its values. Eight of those
 * values also go to the superclass constructor: id, name, account id, account number, balance,
 * currency, closed flag and closed date. The getters here read this class's own fields. Items
 * cross a Parcel through writeToParcel and the nested Creator, which must keep the same field
 * order. updateCredit builds a replacement from a freshly loaded CreditModel, and copy and
 * copy$default build variants from explicit values.
 */
package product.items;

import android.os.Parcel;
import android.os.Parcelable;

import app.date.DateUtils;
import app.model.CreditModel;
import app.model.WeldaVo;
import app.model.enums.LoanStatus;

import enums.CreditProductType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * An overdraft on an account: the common credit data only; the account row shows it.
 */
public final class OverdraftFeedItem extends GalraVexParams {
    /**
     * Android finds this static field by name when it rebuilds items from a Parcel. It must be the
     * nested Creator so that the reads mirror writeToParcel.
     */
    public static final Parcelable.Creator<OverdraftFeedItem> CREATOR = new Creator();
    /**
     * Money values are BigDecimal and may be null. equals compares them with BigDecimal.equals, so
     * 1.0 and 1.00 count as different values.
     */
    private final BigDecimal debtAmount;
    private final BigDecimal principalDebt;
    private final BigDecimal interestDebt;
    private final BigDecimal overduePrincipal;
    private final BigDecimal overdueInterest;
    private final BigDecimal penaltyPrincipal;
    private final BigDecimal penaltyInterest;
    private final BigDecimal commissionDebt;
    private final BigDecimal nextPaymentAmount;
    private final String term;
    private final String name;
    private final String description;
    /**
     * Written to the Parcel as a Serializable, like status, so the enum class must be resolvable
     * when the parcel is read back.
     */
    private final CreditProductType productType;
    private final Date nextPaymentDate;
    private final BigDecimal rate;
    private final LoanStatus status;
    /**
     * updateCredit fills this from the credit's overdue interest and replaces null with zero, so
     * it is never null after a refresh.
     */
    private final BigDecimal overdueInterestAmount;
    private final String branchName;
    private final String clientName;
    /**
     * After updateCredit this stays true only while it was already true and the refreshed credit
     * is not CLOSED. The same rule holds for canAcceptPayments.
     */
    private final boolean canRepay;
    /**
     * Primitive, so it is never null. updateCredit keeps the old value when the credit reports no
     * bank id, and getCreditBankId exposes it.
     */
    private final long bankId;
    private final String accountId;
    /**
     * updateCredit takes this from the credit, while accountId is kept from this item.
     */
    private final String accountNumber;
    /**
     * After updateCredit this is the credit's debt amount, falling back to its amount and then to
     * zero, so that path never leaves it null.
     */
    private final BigDecimal balance;
    private final String contractNumber;
    /**
     * Boxed and nullable, which is why the Parcel round trip uses writeValue and readValue rather
     * than writeLong.
     */
    private final Long id;
    private final BigDecimal amount;
    private final String currency;
    private final Date openDate;
    /**
     * updateCredit carries this over unchanged. A null list survives the Parcel round trip as
     * null, because writeTypedList writes a length of -1 for it and createTypedArrayList returns
     * null on a negative length.
     */
    private final List<WeldaVo> tranches;
    private final boolean canAcceptPayments;
    private final boolean closed;
    /**
     * Kept as text, not as a Date. updateCredit fills it from the credit's end date through
     * DateUtils.
     */
    private final String closedDate;

    /**
     * Stores each argument exactly as given, with no null checks. The list and the Date instances
     * are shared with the caller, so changing them later changes this item.
     */
    public OverdraftFeedItem(BigDecimal debtAmount, BigDecimal principalDebt, BigDecimal interestDebt, BigDecimal overduePrincipal, BigDecimal overdueInterest, BigDecimal penaltyPrincipal, BigDecimal penaltyInterest, BigDecimal commissionDebt, BigDecimal nextPaymentAmount, String term, String name, String description, CreditProductType productType, Date nextPaymentDate, BigDecimal rate, LoanStatus status, BigDecimal overdueInterestAmount, String branchName, String clientName, boolean canRepay, long bankId, String accountId, String accountNumber, BigDecimal balance, String contractNumber, Long id, BigDecimal amount, String currency, Date openDate, List<WeldaVo> tranches, boolean canAcceptPayments, boolean closed, String closedDate) {
        // The superclass takes its eight values in its own order: id first and closedDate last.
        // That is not this constructor's order, so match it when editing the call, because several
        // of the arguments are Strings.
        super(id, name, accountId, accountNumber, balance, currency, closed, closedDate);
        this.debtAmount = debtAmount;
        this.principalDebt = principalDebt;
        this.interestDebt = interestDebt;
        this.overduePrincipal = overduePrincipal;
        this.overdueInterest = overdueInterest;
        this.penaltyPrincipal = penaltyPrincipal;
        this.penaltyInterest = penaltyInterest;
        this.commissionDebt = commissionDebt;
        this.nextPaymentAmount = nextPaymentAmount;
        this.term = term;
        this.name = name;
        this.description = description;
        this.productType = productType;
        this.nextPaymentDate = nextPaymentDate;
        this.rate = rate;
        this.status = status;
        this.overdueInterestAmount = overdueInterestAmount;
        this.branchName = branchName;
        this.clientName = clientName;
        this.canRepay = canRepay;
        this.bankId = bankId;
        this.accountId = accountId;
        this.accountNumber = accountNumber;
        this.balance = balance;
        this.contractNumber = contractNumber;
        this.id = id;
        this.amount = amount;
        this.currency = currency;
        this.openDate = openDate;
        this.tranches = tranches;
        this.canAcceptPayments = canAcceptPayments;
        this.closed = closed;
        this.closedDate = closedDate;
    }

    /**
     * Builds a new item from all 33 arguments and takes nothing from this instance, so every value
     * must be supplied. copy$default is the way to keep some of them.
     */
    public final OverdraftFeedItem copy(BigDecimal debtAmount, BigDecimal principalDebt, BigDecimal interestDebt, BigDecimal overduePrincipal, BigDecimal overdueInterest, BigDecimal penaltyPrincipal, BigDecimal penaltyInterest, BigDecimal commissionDebt, BigDecimal nextPaymentAmount, String term, String name, String description, CreditProductType productType, Date nextPaymentDate, BigDecimal rate, LoanStatus status, BigDecimal overdueInterestAmount, String branchName, String clientName, boolean canRepay, long bankId, String accountId, String accountNumber, BigDecimal balance, String contractNumber, Long id, BigDecimal amount, String currency, Date openDate, List<WeldaVo> tranches, boolean canAcceptPayments, boolean closed, String closedDate) {
        return new OverdraftFeedItem(debtAmount, principalDebt, interestDebt, overduePrincipal, overdueInterest, penaltyPrincipal, penaltyInterest, commissionDebt, nextPaymentAmount, term, name, description, productType, nextPaymentDate, rate, status, overdueInterestAmount, branchName, clientName, canRepay, bankId, accountId, accountNumber, balance, contractNumber, id, amount, currency, openDate, tranches, canAcceptPayments, closed, closedDate);
    }

    /**
     * Bit n of the masks keeps this item's value of the n-th argument (counted from 0; the
     * second mask holds arguments 32 and on) instead of the one passed.
     */
    public static OverdraftFeedItem copy$default(OverdraftFeedItem item, BigDecimal debtAmount, BigDecimal principalDebt, BigDecimal interestDebt, BigDecimal overduePrincipal, BigDecimal overdueInterest, BigDecimal penaltyPrincipal, BigDecimal penaltyInterest, BigDecimal commissionDebt, BigDecimal nextPaymentAmount, String term, String name, String description, CreditProductType productType, Date nextPaymentDate, BigDecimal rate, LoanStatus status, BigDecimal overdueInterestAmount, String branchName, String clientName, boolean canRepay, long bankId, String accountId, String accountNumber, BigDecimal balance, String contractNumber, Long id, BigDecimal amount, String currency, Date openDate, List<WeldaVo> tranches, boolean canAcceptPayments, boolean closed, String closedDate, int mask1, int mask2, Object marker) {
        // Example: mask1 = 1 + 1024 = 1025 keeps this item's debtAmount and name and takes the
        // other 31 values from the arguments. Bit 31 is tested with Integer.MIN_VALUE and decides
        // closed. Bit 0 of mask2 decides closedDate, the 33rd value.
        return item.copy((mask1 & 1) != 0 ? item.debtAmount : debtAmount,
                (mask1 & 2) != 0 ? item.principalDebt : principalDebt,
                (mask1 & 4) != 0 ? item.interestDebt : interestDebt,
                (mask1 & 8) != 0 ? item.overduePrincipal : overduePrincipal,
                (mask1 & 16) != 0 ? item.overdueInterest : overdueInterest,
                (mask1 & 32) != 0 ? item.penaltyPrincipal : penaltyPrincipal,
                (mask1 & 64) != 0 ? item.penaltyInterest : penaltyInterest,
                (mask1 & 128) != 0 ? item.commissionDebt : commissionDebt,
                (mask1 & 256) != 0 ? item.nextPaymentAmount : nextPaymentAmount,
                (mask1 & 512) != 0 ? item.term : term,
                (mask1 & 1024) != 0 ? item.name : name,
                (mask1 & 2048) != 0 ? item.description : description,
                (mask1 & 4096) != 0 ? item.productType : productType,
                (mask1 & 8192) != 0 ? item.nextPaymentDate : nextPaymentDate,
                (mask1 & 16384) != 0 ? item.rate : rate,
                (mask1 & 32768) != 0 ? item.status : status,
                (mask1 & 65536) != 0 ? item.overdueInterestAmount : overdueInterestAmount,
                (mask1 & 131072) != 0 ? item.branchName : branchName,
                (mask1 & 262144) != 0 ? item.clientName : clientName,
                (mask1 & 524288) != 0 ? item.canRepay : canRepay,
                (mask1 & 1048576) != 0 ? item.bankId : bankId,
                (mask1 & 2097152) != 0 ? item.accountId : accountId,
                (mask1 & 4194304) != 0 ? item.accountNumber : accountNumber,
                (mask1 & 8388608) != 0 ? item.balance : balance,
                (mask1 & 16777216) != 0 ? item.contractNumber : contractNumber,
                (mask1 & 33554432) != 0 ? item.id : id,
                (mask1 & 67108864) != 0 ? item.amount : amount,
                (mask1 & 134217728) != 0 ? item.currency : currency,
                (mask1 & 268435456) != 0 ? item.openDate : openDate,
                (mask1 & 536870912) != 0 ? item.tranches : tranches,
                (mask1 & 1073741824) != 0 ? item.canAcceptPayments : canAcceptPayments,
                (mask1 & Integer.MIN_VALUE) != 0 ? item.closed : closed,
                (mask2 & 1) != 0 ? item.closedDate : closedDate);
    }

    @Override
    public BigDecimal getDebtAmount() {
        return this.debtAmount;
    }

    @Override
    public BigDecimal getPrincipalDebt() {
        return this.principalDebt;
    }

    @Override
    public BigDecimal getInterestDebt() {
        return this.interestDebt;
    }

    @Override
    public BigDecimal getOverduePrincipal() {
        return this.overduePrincipal;
    }

    @Override
    public BigDecimal getOverdueInterest() {
        return this.overdueInterest;
    }

    @Override
    public BigDecimal getPenaltyPrincipal() {
        return this.penaltyPrincipal;
    }

    @Override
    public BigDecimal getPenaltyInterest() {
        return this.penaltyInterest;
    }

    @Override
    public BigDecimal getCommissionDebt() {
        return this.commissionDebt;
    }

    @Override
    public BigDecimal getNextPaymentAmount() {
        return this.nextPaymentAmount;
    }

    @Override
    public String getTerm() {
        return this.term;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public CreditProductType getProductType() {
        return this.productType;
    }

    @Override
    public Date getNextPaymentDate() {
        return this.nextPaymentDate;
    }

    @Override
    public BigDecimal getRate() {
        return this.rate;
    }

    @Override
    public LoanStatus getStatus() {
        return this.status;
    }

    @Override
    public BigDecimal getOverdueInterestAmount() {
        return this.overdueInterestAmount;
    }

    @Override
    public String getBranchName() {
        return this.branchName;
    }

    @Override
    public String getClientName() {
        return this.clientName;
    }

    @Override
    public boolean getCanRepay() {
        return this.canRepay;
    }

    /**
     * The name speaks of the credit, but this returns the bankId field. The method name is fixed
     * by the method it overrides.
     */
    @Override
    public long getCreditBankId() {
        return this.bankId;
    }

    @Override
    public String getAccountId() {
        return this.accountId;
    }

    /**
     * Returns the account number, not the account id; getAccountId returns the id.
     */
    @Override
    public String getAccount() {
        return this.accountNumber;
    }

    @Override
    public BigDecimal getBalance() {
        return this.balance;
    }

    @Override
    public String getContractNumber() {
        return this.contractNumber;
    }

    @Override
    public BigDecimal getAmount() {
        return this.amount;
    }

    @Override
    public String getCurrency() {
        return this.currency;
    }

    @Override
    public Date getOpenDate() {
        return this.openDate;
    }

    @Override
    public List<WeldaVo> getTranches() {
        return this.tranches;
    }

    @Override
    public boolean getCanAcceptPayments() {
        return this.canAcceptPayments;
    }

    /**
     * This boolean getter uses the is prefix while canRepay and canAcceptPayments use get,
     * matching the methods each one overrides.
     */
    @Override
    public boolean isClosed() {
        return this.closed;
    }

    @Override
    public String getClosedDate() {
        return this.closedDate;
    }

    /**
     * Value equality over all 33 fields in constructor order, returning false at the first
     * difference. Keep it in step with hashCode so that equal items hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, since instanceof is false for null. The class is final, so only exact
        // OverdraftFeedItem instances get past this check.
        if (!(obj instanceof OverdraftFeedItem)) {
            return false;
        }
        OverdraftFeedItem other = (OverdraftFeedItem) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. A Date
        // therefore compares by its milliseconds, and tranches compare as lists, element by
        // element and in order.
        if (!Intrinsics.areEqual(this.debtAmount, other.debtAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.principalDebt, other.principalDebt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interestDebt, other.interestDebt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overduePrincipal, other.overduePrincipal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overdueInterest, other.overdueInterest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.penaltyPrincipal, other.penaltyPrincipal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.penaltyInterest, other.penaltyInterest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commissionDebt, other.commissionDebt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextPaymentAmount, other.nextPaymentAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.term, other.term)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productType, other.productType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextPaymentDate, other.nextPaymentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, other.rate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overdueInterestAmount, other.overdueInterestAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchName, other.branchName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientName, other.clientName)) {
            return false;
        }
        // Primitive flags and bankId compare with != directly; they have no null case.
        if (this.canRepay != other.canRepay) {
            return false;
        }
        if (this.bankId != other.bankId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, other.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountNumber, other.accountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balance, other.balance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractNumber, other.contractNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openDate, other.openDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tranches, other.tranches)) {
            return false;
        }
        if (this.canAcceptPayments != other.canAcceptPayments) {
            return false;
        }
        if (this.closed != other.closed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closedDate, other.closedDate)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, as result = result * 31 + h with h = 0 for
     * null, so two equal items get the same hash.
     */
    @Override
    public int hashCode() {
        // Example of the first two steps: with debtAmount null and a principalDebt hash of 5, the
        // result is 0 * 31 + 5 = 5. Overflow on later steps simply wraps around, which a hash
        // tolerates.
        int result = (this.debtAmount == null ? 0 : this.debtAmount.hashCode());
        result = result * 31 + (this.principalDebt == null ? 0 : this.principalDebt.hashCode());
        result = result * 31 + (this.interestDebt == null ? 0 : this.interestDebt.hashCode());
        result = result * 31 + (this.overduePrincipal == null ? 0 : this.overduePrincipal.hashCode());
        result = result * 31 + (this.overdueInterest == null ? 0 : this.overdueInterest.hashCode());
        result = result * 31 + (this.penaltyPrincipal == null ? 0 : this.penaltyPrincipal.hashCode());
        result = result * 31 + (this.penaltyInterest == null ? 0 : this.penaltyInterest.hashCode());
        result = result * 31 + (this.commissionDebt == null ? 0 : this.commissionDebt.hashCode());
        result = result * 31 + (this.nextPaymentAmount == null ? 0 : this.nextPaymentAmount.hashCode());
        result = result * 31 + (this.term == null ? 0 : this.term.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.productType == null ? 0 : this.productType.hashCode());
        result = result * 31 + (this.nextPaymentDate == null ? 0 : this.nextPaymentDate.hashCode());
        result = result * 31 + (this.rate == null ? 0 : this.rate.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.overdueInterestAmount == null ? 0 : this.overdueInterestAmount.hashCode());
        result = result * 31 + (this.branchName == null ? 0 : this.branchName.hashCode());
        result = result * 31 + (this.clientName == null ? 0 : this.clientName.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false. Multiplying by the odd 31 keeps
        // that difference non-zero, so flipping a flag always changes the result.
        result = result * 31 + Boolean.hashCode(this.canRepay);
        // Long.hashCode folds the high 32 bits into the low ones, as value ^ (value >>> 32).
        result = result * 31 + Long.hashCode(this.bankId);
        result = result * 31 + (this.accountId == null ? 0 : this.accountId.hashCode());
        result = result * 31 + (this.accountNumber == null ? 0 : this.accountNumber.hashCode());
        result = result * 31 + (this.balance == null ? 0 : this.balance.hashCode());
        result = result * 31 + (this.contractNumber == null ? 0 : this.contractNumber.hashCode());
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.amount == null ? 0 : this.amount.hashCode());
        result = result * 31 + (this.currency == null ? 0 : this.currency.hashCode());
        result = result * 31 + (this.openDate == null ? 0 : this.openDate.hashCode());
        result = result * 31 + (this.tranches == null ? 0 : this.tranches.hashCode());
        result = result * 31 + Boolean.hashCode(this.canAcceptPayments);
        result = result * 31 + Boolean.hashCode(this.closed);
        result = result * 31 + (this.closedDate == null ? 0 : this.closedDate.hashCode());
        return result;
    }

    /**
     * Prints every field as name=value in constructor order; a null value prints as null.
     */
    @Override
    public String toString() {
        return "OverdraftFeedItem(" + "debtAmount=" + this.debtAmount
                + ", principalDebt=" + this.principalDebt
                + ", interestDebt=" + this.interestDebt
                + ", overduePrincipal=" + this.overduePrincipal
                + ", overdueInterest=" + this.overdueInterest
                + ", penaltyPrincipal=" + this.penaltyPrincipal
                + ", penaltyInterest=" + this.penaltyInterest
                + ", commissionDebt=" + this.commissionDebt
                + ", nextPaymentAmount=" + this.nextPaymentAmount
                + ", term=" + this.term
                + ", name=" + this.name
                + ", description=" + this.description
                + ", productType=" + this.productType
                + ", nextPaymentDate=" + this.nextPaymentDate
                + ", rate=" + this.rate
                + ", status=" + this.status
                + ", overdueInterestAmount=" + this.overdueInterestAmount
                + ", branchName=" + this.branchName
                + ", clientName=" + this.clientName
                + ", canRepay=" + this.canRepay
                + ", bankId=" + this.bankId
                + ", accountId=" + this.accountId
                + ", accountNumber=" + this.accountNumber
                + ", balance=" + this.balance
                + ", contractNumber=" + this.contractNumber
                + ", id=" + this.id
                + ", amount=" + this.amount
                + ", currency=" + this.currency
                + ", openDate=" + this.openDate
                + ", tranches=" + this.tranches
                + ", canAcceptPayments=" + this.canAcceptPayments
                + ", closed=" + this.closed
                + ", closedDate=" + this.closedDate + ")";
    }

    /**
     * Zero, because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in constructor order; Creator reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fails at once on a null out, instead of partway through writing.
        Intrinsics.checkNotNullParameter(out, "out");
        // writeSerializable carries the BigDecimal, Date and enum values. A null is written as a
        // null marker and reads back as null.
        out.writeSerializable(this.debtAmount);
        out.writeSerializable(this.principalDebt);
        out.writeSerializable(this.interestDebt);
        out.writeSerializable(this.overduePrincipal);
        out.writeSerializable(this.overdueInterest);
        out.writeSerializable(this.penaltyPrincipal);
        out.writeSerializable(this.penaltyInterest);
        out.writeSerializable(this.commissionDebt);
        out.writeSerializable(this.nextPaymentAmount);
        // Strings go through writeString, which keeps null distinct from the empty string.
        out.writeString(this.term);
        out.writeString(this.name);
        out.writeString(this.description);
        out.writeSerializable(this.productType);
        out.writeSerializable(this.nextPaymentDate);
        out.writeSerializable(this.rate);
        out.writeSerializable(this.status);
        out.writeSerializable(this.overdueInterestAmount);
        out.writeString(this.branchName);
        out.writeString(this.clientName);
        // Booleans travel as the ints 1 or 0, and Creator turns any non-zero int back into true.
        out.writeInt(this.canRepay ? 1 : 0);
        out.writeLong(this.bankId);
        out.writeString(this.accountId);
        out.writeString(this.accountNumber);
        out.writeSerializable(this.balance);
        out.writeString(this.contractNumber);
        // writeValue records a type tag before the value, so a null id reads back as null and a
        // Long reads back as a Long.
        out.writeValue(this.id);
        out.writeSerializable(this.amount);
        out.writeString(this.currency);
        out.writeSerializable(this.openDate);
        // Each element is written with its own writeToParcel, and Creator rebuilds the elements
        // through WeldaVo.CREATOR.
        out.writeTypedList(this.tranches);
        out.writeInt(this.canAcceptPayments ? 1 : 0);
        out.writeInt(this.closed ? 1 : 0);
        out.writeString(this.closedDate);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. Any reordering there must be
     * mirrored here. Otherwise the casts throw ClassCastException, or values of the same type land
     * in the wrong fields.
     */
    public static final class Creator implements Parcelable.Creator<OverdraftFeedItem> {
        @Override
        public OverdraftFeedItem createFromParcel(Parcel parcel) {
            // Rejects a null parcel before anything is read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each cast restores the static type that readSerializable loses. The reads match the
            // constructor's parameters one to one, so argument position decides which field gets
            // each value.
            return new OverdraftFeedItem((BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (CreditProductType) parcel.readSerializable(),
                    (Date) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    (LoanStatus) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    (BigDecimal) parcel.readSerializable(),
                    parcel.readString(),
                    (Long) parcel.readValue(OverdraftFeedItem.class.getClassLoader()),
                    (BigDecimal) parcel.readSerializable(),
                    parcel.readString(),
                    (Date) parcel.readSerializable(),
                    parcel.createTypedArrayList(WeldaVo.CREATOR),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString());
        }

        /**
         * Returns an array of the requested size with every slot null, for Android to fill when it
         * reads item arrays.
         */
        @Override
        public OverdraftFeedItem[] newArray(int size) {
            return new OverdraftFeedItem[size];
        }
    }

    /**
     * This product with the data of the freshly loaded credit; the rights, the account id, the id
     * and the tranches are kept, and a closed credit loses its actions.
     */
    @Override
    public OverdraftFeedItem updateCredit(CreditModel credit) {
        // A null credit fails here rather than on its first getter.
        Intrinsics.checkNotNullParameter(credit, "credit");
        // Any status other than CLOSED counts as open, including a null status.
        boolean open = credit.getStatus() != LoanStatus.CLOSED;
        // Example: a CLOSED credit on an item whose canRepay is true yields canRepay false,
        // canAcceptPayments false and closed true. For balance, a null debtAmount with an amount
        // of 500 gives 500, and both null give BigDecimal.ZERO. bankId falls back to this item's
        // value when the credit's is null. closedDate is the credit's end date formatted by
        // DateUtils, with mask 2 leaving that call's second argument at its default.
        return new OverdraftFeedItem(credit.getDebtAmount(),
                credit.getPrincipalDebt(),
                credit.getInterestDebt(),
                credit.getOverduePrincipal(),
                credit.getOverdueInterest(),
                credit.getPenaltyPrincipal(),
                credit.getPenaltyInterest(),
                credit.getCommissionDebt(),
                credit.getNextPaymentAmount(),
                credit.getTerm(),
                credit.getName(),
                credit.getDescription(),
                credit.getProductType(),
                credit.getNextPaymentDate(),
                credit.getRate(),
                credit.getStatus(),
                credit.getOverdueInterest() == null ? BigDecimal.ZERO : credit.getOverdueInterest(),
                credit.getBranchName(),
                credit.getClientName(),
                open && this.canRepay,
                credit.getBankId() == null ? this.bankId : credit.getBankId().longValue(),
                this.accountId,
                credit.getAccountNumber(),
                credit.getDebtAmount() == null ? credit.getAmount() == null ? BigDecimal.ZERO : credit.getAmount() : credit.getDebtAmount(),
                credit.getContractNumber(),
                this.id,
                credit.getAmount(),
                credit.getCurrency(),
                credit.getOpenDate(),
                this.tranches,
                open && this.canAcceptPayments,
                !open,
                DateUtils.formatDate$default(DateUtils.INSTANCE, credit.getEndDate(), null, 2, null));
    }
}
