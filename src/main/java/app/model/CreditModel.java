/*
 * Carries one client credit product as an immutable value of forty-nine fields: contract and
 * account identifiers, product type and status, the debt split by kind, next payment, rate,
 * limits, dates and a list of attached files. Apart from the primitive id and revolving flag and
 * the file list, every field may be null, so readers must test each getter. The shorter
 * constructor fills the list with an empty one, and copy$default rebuilds a model from a
 * mask-chosen mix of its own and given values. hasPayments derives a flag from the payments count,
 * equals compares every field, and hashCode uses only id and contract number.
 */
package app.model;

import app.model.enums.LoanStatus;

import enums.CreditProductType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * A client's credit product (loan, credit line, overdraft, tranche) with its contract, debts by
 * kind, the next payment, rates, limits and dates.
 */
public final class CreditModel {
    /**
     * Primitive, so never null; equals compares it with == and hashCode starts from Long.hashCode
     * of it.
     */
    private final long id;
    private final String contractNumber;
    private final String accountNumber;
    private final String name;
    private final String description;
    private final CreditProductType productType;
    private final LoanStatus status;
    private final String currency;
    private final BigDecimal amount;
    /**
     * The debt amounts from here to commissionDebt are nullable BigDecimal values stored as given,
     * with no total checked against its parts; equals is scale-sensitive, so 10.0 and 10.00
     * differ.
     */
    private final BigDecimal debtAmount;
    private final BigDecimal principalDebt;
    private final BigDecimal interestDebt;
    private final BigDecimal overduePrincipal;
    private final BigDecimal overdueInterest;
    private final BigDecimal penaltyPrincipal;
    private final BigDecimal nextPaymentAmount;
    private final BigDecimal penaltyInterest;
    private final BigDecimal commissionDebt;
    private final BigDecimal rate;
    /**
     * Nullable like every date here; equals compares Date values by their millisecond time.
     */
    private final Date nextPaymentDate;
    private final Date openDate;
    private final Date endDate;
    private final String term;
    /**
     * Boxed Long, so it may be null; equals uses areEqual rather than ==, so equal ids held in
     * separate Long objects still match even outside the small cached range.
     */
    private final Long bankId;
    private final String branchName;
    private final String clientName;
    private final String limitCurrency;
    private final BigDecimal availableLimit;
    private final BigDecimal overdraftLimit;
    private final Date trancheEndDate;
    private final Date contractDate;
    private final Date closeDate;
    private final String rateType;
    private final String paymentType;
    /**
     * Boxed Integer that may be null; like bankId it is compared by value, not by reference.
     */
    private final Integer paymentDay;
    private final Integer overdueDays;
    private final Date gracePeriodEndDate;
    private final BigDecimal limitAmount;
    private final BigDecimal usedLimit;
    private final String purpose;
    private final String collateral;
    private final String guarantor;
    private final String insurance;
    /**
     * Primitive, so it always has a value; equals compares it with ==.
     */
    private final boolean revolving;
    private final String creditLineId;
    private final String parentId;
    private final String alias;
    /**
     * Read by hasPayments, where null and zero both mean there is no schedule.
     */
    private final Integer paymentsCount;
    /**
     * The only field checked for null; the shorter constructor supplies an empty list, and
     * copy$default always reuses the source model's list.
     */
    private final List<EvraTorModel.Attachment> attachments;

    /**
     * A credit without files.
     */
    public CreditModel(long id, String contractNumber, String accountNumber, String name, String description, CreditProductType productType, LoanStatus status, String currency, BigDecimal amount, BigDecimal debtAmount, BigDecimal principalDebt, BigDecimal interestDebt, BigDecimal overduePrincipal, BigDecimal overdueInterest, BigDecimal penaltyPrincipal, BigDecimal nextPaymentAmount, BigDecimal penaltyInterest, BigDecimal commissionDebt, BigDecimal rate, Date nextPaymentDate, Date openDate, Date endDate, String term, Long bankId, String branchName, String clientName, String limitCurrency, BigDecimal availableLimit, BigDecimal overdraftLimit, Date trancheEndDate, Date contractDate, Date closeDate, String rateType, String paymentType, Integer paymentDay, Integer overdueDays, Date gracePeriodEndDate, BigDecimal limitAmount, BigDecimal usedLimit, String purpose, String collateral, String guarantor, String insurance, boolean revolving, String creditLineId, String parentId, String alias, Integer paymentsCount) {
        // Delegates with an empty list, so a model built here has no files and equals one built
        // with any other empty list, since List equality looks only at the elements.
        this(id, contractNumber, accountNumber, name, description, productType, status, currency, amount, debtAmount, principalDebt, interestDebt, overduePrincipal, overdueInterest, penaltyPrincipal, nextPaymentAmount, penaltyInterest, commissionDebt, rate, nextPaymentDate, openDate, endDate, term, bankId, branchName, clientName, limitCurrency, availableLimit, overdraftLimit, trancheEndDate, contractDate, closeDate, rateType, paymentType, paymentDay, overdueDays, gracePeriodEndDate, limitAmount, usedLimit, purpose, collateral, guarantor, insurance, revolving, creditLineId, parentId, alias, paymentsCount, CollectionsKt.emptyList());
    }

    /**
     * Stores every argument as passed, with no copies or range checks; only attachments is tested.
     */
    public CreditModel(long id, String contractNumber, String accountNumber, String name, String description, CreditProductType productType, LoanStatus status, String currency, BigDecimal amount, BigDecimal debtAmount, BigDecimal principalDebt, BigDecimal interestDebt, BigDecimal overduePrincipal, BigDecimal overdueInterest, BigDecimal penaltyPrincipal, BigDecimal nextPaymentAmount, BigDecimal penaltyInterest, BigDecimal commissionDebt, BigDecimal rate, Date nextPaymentDate, Date openDate, Date endDate, String term, Long bankId, String branchName, String clientName, String limitCurrency, BigDecimal availableLimit, BigDecimal overdraftLimit, Date trancheEndDate, Date contractDate, Date closeDate, String rateType, String paymentType, Integer paymentDay, Integer overdueDays, Date gracePeriodEndDate, BigDecimal limitAmount, BigDecimal usedLimit, String purpose, String collateral, String guarantor, String insurance, boolean revolving, String creditLineId, String parentId, String alias, Integer paymentsCount, List<EvraTorModel.Attachment> attachments) {
        // Throws on a null list, so getAttachments never returns null.
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.id = id;
        this.contractNumber = contractNumber;
        this.accountNumber = accountNumber;
        this.name = name;
        this.description = description;
        this.productType = productType;
        this.status = status;
        this.currency = currency;
        this.amount = amount;
        this.debtAmount = debtAmount;
        this.principalDebt = principalDebt;
        this.interestDebt = interestDebt;
        this.overduePrincipal = overduePrincipal;
        this.overdueInterest = overdueInterest;
        this.penaltyPrincipal = penaltyPrincipal;
        this.nextPaymentAmount = nextPaymentAmount;
        this.penaltyInterest = penaltyInterest;
        this.commissionDebt = commissionDebt;
        this.rate = rate;
        this.nextPaymentDate = nextPaymentDate;
        this.openDate = openDate;
        this.endDate = endDate;
        this.term = term;
        this.bankId = bankId;
        this.branchName = branchName;
        this.clientName = clientName;
        this.limitCurrency = limitCurrency;
        this.availableLimit = availableLimit;
        this.overdraftLimit = overdraftLimit;
        this.trancheEndDate = trancheEndDate;
        this.contractDate = contractDate;
        this.closeDate = closeDate;
        this.rateType = rateType;
        this.paymentType = paymentType;
        this.paymentDay = paymentDay;
        this.overdueDays = overdueDays;
        this.gracePeriodEndDate = gracePeriodEndDate;
        this.limitAmount = limitAmount;
        this.usedLimit = usedLimit;
        this.purpose = purpose;
        this.collateral = collateral;
        this.guarantor = guarantor;
        this.insurance = insurance;
        this.revolving = revolving;
        this.creditLineId = creditLineId;
        this.parentId = parentId;
        this.alias = alias;
        this.paymentsCount = paymentsCount;
        // The list is kept by reference, so a mutable list that is passed in and changed later
        // changes what getAttachments and equals see.
        this.attachments = attachments;
    }

    /**
     * mask1 covers the first 32 arguments, mask2 the rest; a set bit keeps the model's value. The
     * files are always the model's own.
     */
    public static CreditModel copy$default(CreditModel model, long id, String contractNumber, String accountNumber, String name, String description, CreditProductType productType, LoanStatus status, String currency, BigDecimal amount, BigDecimal debtAmount, BigDecimal principalDebt, BigDecimal interestDebt, BigDecimal overduePrincipal, BigDecimal overdueInterest, BigDecimal penaltyPrincipal, BigDecimal nextPaymentAmount, BigDecimal penaltyInterest, BigDecimal commissionDebt, BigDecimal rate, Date nextPaymentDate, Date openDate, Date endDate, String term, Long bankId, String branchName, String clientName, String limitCurrency, BigDecimal availableLimit, BigDecimal overdraftLimit, Date trancheEndDate, Date contractDate, Date closeDate, String rateType, String paymentType, Integer paymentDay, Integer overdueDays, Date gracePeriodEndDate, BigDecimal limitAmount, BigDecimal usedLimit, String purpose, String collateral, String guarantor, String insurance, boolean revolving, String creditLineId, String parentId, String alias, Integer paymentsCount, int mask1, int mask2, Object marker) {
        // Each argument is picked by one bit, in order. Bit 0 of mask1 is id and bit 31, written
        // 0x80000000, is closeDate; bit 0 of mask2 is rateType, up to bit 15 for paymentsCount.
        // For example, mask1 = 6 (bits 1 and 2) with mask2 = 0 gives a model with the source's
        // contract and account numbers and every other field from the arguments. Bits of mask2
        // above 15 change nothing.
        return new CreditModel((mask1 & 1) != 0 ? model.id : id,
                (mask1 & 2) != 0 ? model.contractNumber : contractNumber,
                (mask1 & 4) != 0 ? model.accountNumber : accountNumber,
                (mask1 & 8) != 0 ? model.name : name,
                (mask1 & 16) != 0 ? model.description : description,
                (mask1 & 32) != 0 ? model.productType : productType,
                (mask1 & 64) != 0 ? model.status : status,
                (mask1 & 128) != 0 ? model.currency : currency,
                (mask1 & 256) != 0 ? model.amount : amount,
                (mask1 & 512) != 0 ? model.debtAmount : debtAmount,
                (mask1 & 1024) != 0 ? model.principalDebt : principalDebt,
                (mask1 & 2048) != 0 ? model.interestDebt : interestDebt,
                (mask1 & 4096) != 0 ? model.overduePrincipal : overduePrincipal,
                (mask1 & 8192) != 0 ? model.overdueInterest : overdueInterest,
                (mask1 & 16384) != 0 ? model.penaltyPrincipal : penaltyPrincipal,
                (mask1 & 32768) != 0 ? model.nextPaymentAmount : nextPaymentAmount,
                (mask1 & 65536) != 0 ? model.penaltyInterest : penaltyInterest,
                (mask1 & 131072) != 0 ? model.commissionDebt : commissionDebt,
                (mask1 & 262144) != 0 ? model.rate : rate,
                (mask1 & 524288) != 0 ? model.nextPaymentDate : nextPaymentDate,
                (mask1 & 1048576) != 0 ? model.openDate : openDate,
                (mask1 & 2097152) != 0 ? model.endDate : endDate,
                (mask1 & 4194304) != 0 ? model.term : term,
                (mask1 & 8388608) != 0 ? model.bankId : bankId,
                (mask1 & 16777216) != 0 ? model.branchName : branchName,
                (mask1 & 33554432) != 0 ? model.clientName : clientName,
                (mask1 & 67108864) != 0 ? model.limitCurrency : limitCurrency,
                (mask1 & 134217728) != 0 ? model.availableLimit : availableLimit,
                (mask1 & 268435456) != 0 ? model.overdraftLimit : overdraftLimit,
                (mask1 & 536870912) != 0 ? model.trancheEndDate : trancheEndDate,
                (mask1 & 1073741824) != 0 ? model.contractDate : contractDate,
                (mask1 & 0x80000000) != 0 ? model.closeDate : closeDate,
                (mask2 & 1) != 0 ? model.rateType : rateType,
                (mask2 & 2) != 0 ? model.paymentType : paymentType,
                (mask2 & 4) != 0 ? model.paymentDay : paymentDay,
                (mask2 & 8) != 0 ? model.overdueDays : overdueDays,
                (mask2 & 16) != 0 ? model.gracePeriodEndDate : gracePeriodEndDate,
                (mask2 & 32) != 0 ? model.limitAmount : limitAmount,
                (mask2 & 64) != 0 ? model.usedLimit : usedLimit,
                (mask2 & 128) != 0 ? model.purpose : purpose,
                (mask2 & 256) != 0 ? model.collateral : collateral,
                (mask2 & 512) != 0 ? model.guarantor : guarantor,
                (mask2 & 1024) != 0 ? model.insurance : insurance,
                (mask2 & 2048) != 0 ? model.revolving : revolving,
                (mask2 & 4096) != 0 ? model.creditLineId : creditLineId,
                (mask2 & 8192) != 0 ? model.parentId : parentId,
                (mask2 & 16384) != 0 ? model.alias : alias,
                (mask2 & 32768) != 0 ? model.paymentsCount : paymentsCount, model.attachments);
    }

    public final long getId() {
        return this.id;
    }

    public final String getContractNumber() {
        return this.contractNumber;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final CreditProductType getProductType() {
        return this.productType;
    }

    public final LoanStatus getStatus() {
        return this.status;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final BigDecimal getDebtAmount() {
        return this.debtAmount;
    }

    public final BigDecimal getPrincipalDebt() {
        return this.principalDebt;
    }

    public final BigDecimal getInterestDebt() {
        return this.interestDebt;
    }

    public final BigDecimal getOverduePrincipal() {
        return this.overduePrincipal;
    }

    public final BigDecimal getOverdueInterest() {
        return this.overdueInterest;
    }

    public final BigDecimal getPenaltyPrincipal() {
        return this.penaltyPrincipal;
    }

    public final BigDecimal getNextPaymentAmount() {
        return this.nextPaymentAmount;
    }

    public final BigDecimal getPenaltyInterest() {
        return this.penaltyInterest;
    }

    public final BigDecimal getCommissionDebt() {
        return this.commissionDebt;
    }

    public final BigDecimal getRate() {
        return this.rate;
    }

    public final Date getNextPaymentDate() {
        return this.nextPaymentDate;
    }

    public final Date getOpenDate() {
        return this.openDate;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final String getTerm() {
        return this.term;
    }

    public final Long getBankId() {
        return this.bankId;
    }

    public final String getBranchName() {
        return this.branchName;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getLimitCurrency() {
        return this.limitCurrency;
    }

    public final BigDecimal getAvailableLimit() {
        return this.availableLimit;
    }

    public final BigDecimal getOverdraftLimit() {
        return this.overdraftLimit;
    }

    public final Date getTrancheEndDate() {
        return this.trancheEndDate;
    }

    public final Date getContractDate() {
        return this.contractDate;
    }

    public final Date getCloseDate() {
        return this.closeDate;
    }

    public final String getRateType() {
        return this.rateType;
    }

    public final String getPaymentType() {
        return this.paymentType;
    }

    public final Integer getPaymentDay() {
        return this.paymentDay;
    }

    public final Integer getOverdueDays() {
        return this.overdueDays;
    }

    public final Date getGracePeriodEndDate() {
        return this.gracePeriodEndDate;
    }

    public final BigDecimal getLimitAmount() {
        return this.limitAmount;
    }

    public final BigDecimal getUsedLimit() {
        return this.usedLimit;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getCollateral() {
        return this.collateral;
    }

    public final String getGuarantor() {
        return this.guarantor;
    }

    public final String getInsurance() {
        return this.insurance;
    }

    public final boolean isRevolving() {
        return this.revolving;
    }

    public final String getCreditLineId() {
        return this.creditLineId;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final Integer getPaymentsCount() {
        return this.paymentsCount;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<EvraTorModel.Attachment> getAttachments() {
        return this.attachments;
    }

    /**
     * True when the credit has a payment schedule to show.
     */
    public final boolean hasPayments() {
        // A null count yields false before intValue is reached, so no null is unboxed; a count of
        // 0 or below also yields false, while 3 yields true.
        return this.paymentsCount != null && this.paymentsCount.intValue() > 0;
    }

    /**
     * The same instance returns true at once; any object that is not a CreditModel, null included,
     * gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditModel)) {
            return false;
        }
        CreditModel that = (CreditModel) other;
        // Checks the fields in declaration order and stops at the first mismatch. Object fields go
        // through the null-safe Intrinsics.areEqual, the two primitives use ==, and the file lists
        // compare element by element.
        return this.id == that.id && Intrinsics.areEqual(this.contractNumber, that.contractNumber) && Intrinsics.areEqual(this.accountNumber, that.accountNumber) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.productType, that.productType) && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.currency, that.currency) && Intrinsics.areEqual(this.amount, that.amount) && Intrinsics.areEqual(this.debtAmount, that.debtAmount) && Intrinsics.areEqual(this.principalDebt, that.principalDebt) && Intrinsics.areEqual(this.interestDebt, that.interestDebt) && Intrinsics.areEqual(this.overduePrincipal, that.overduePrincipal) && Intrinsics.areEqual(this.overdueInterest, that.overdueInterest) && Intrinsics.areEqual(this.penaltyPrincipal, that.penaltyPrincipal) && Intrinsics.areEqual(this.nextPaymentAmount, that.nextPaymentAmount) && Intrinsics.areEqual(this.penaltyInterest, that.penaltyInterest) && Intrinsics.areEqual(this.commissionDebt, that.commissionDebt) && Intrinsics.areEqual(this.rate, that.rate) && Intrinsics.areEqual(this.nextPaymentDate, that.nextPaymentDate) && Intrinsics.areEqual(this.openDate, that.openDate) && Intrinsics.areEqual(this.endDate, that.endDate) && Intrinsics.areEqual(this.term, that.term) && Intrinsics.areEqual(this.bankId, that.bankId) && Intrinsics.areEqual(this.branchName, that.branchName) && Intrinsics.areEqual(this.clientName, that.clientName) && Intrinsics.areEqual(this.limitCurrency, that.limitCurrency) && Intrinsics.areEqual(this.availableLimit, that.availableLimit) && Intrinsics.areEqual(this.overdraftLimit, that.overdraftLimit) && Intrinsics.areEqual(this.trancheEndDate, that.trancheEndDate) && Intrinsics.areEqual(this.contractDate, that.contractDate) && Intrinsics.areEqual(this.closeDate, that.closeDate) && Intrinsics.areEqual(this.rateType, that.rateType) && Intrinsics.areEqual(this.paymentType, that.paymentType) && Intrinsics.areEqual(this.paymentDay, that.paymentDay) && Intrinsics.areEqual(this.overdueDays, that.overdueDays) && Intrinsics.areEqual(this.gracePeriodEndDate, that.gracePeriodEndDate) && Intrinsics.areEqual(this.limitAmount, that.limitAmount) && Intrinsics.areEqual(this.usedLimit, that.usedLimit) && Intrinsics.areEqual(this.purpose, that.purpose) && Intrinsics.areEqual(this.collateral, that.collateral) && Intrinsics.areEqual(this.guarantor, that.guarantor) && Intrinsics.areEqual(this.insurance, that.insurance) && this.revolving == that.revolving && Intrinsics.areEqual(this.creditLineId, that.creditLineId) && Intrinsics.areEqual(this.parentId, that.parentId) && Intrinsics.areEqual(this.alias, that.alias) && Intrinsics.areEqual(this.paymentsCount, that.paymentsCount) && Intrinsics.areEqual(this.attachments, that.attachments);
    }

    @Override
    public int hashCode() {
        // Uses only id and contract number, which equals also compares, so equal models always
        // share a hash, and models that differ only in other fields collide. For example, id 5
        // with a null contract number gives 5 * 31 + 0 = 155.
        return Long.hashCode(this.id) * 31 + (this.contractNumber == null ? 0 : this.contractNumber.hashCode());
    }

    @Override
    public String toString() {
        // Shows five fields only, so two unequal models may print alike; status and amount print
        // as null when absent.
        return "CreditModel(id=" + this.id + ", contractNumber=" + this.contractNumber + ", name=" + this.name + ", status=" + this.status + ", amount=" + this.amount + ")";
    }
}
