/*
 * A flat, read-only credit record: over fifty fields with a getter each and no setters, so every
 * value comes from deserialization. Money values, rates, terms and dates are all text and are
 * never parsed or computed here. Counts and days are boxed Integers and the bank id is a boxed
 * Long, so these read null when absent. The id and the boolean flags are primitives and read 0 or
 * false.
 */
package api.response;

import java.util.List;

/**
 * A credit of the client as the credit endpoints return it (the fields of CreditModel); amounts and
 * dates come as text.
 */
public final class Credit {
    /**
     * A long id. Compare it with creditLineId or parentId, which are strings, only after a
     * conversion, such as id 42 against "42" via Long.toString.
     */
    private long id;
    private String contractNumber;
    private String accountNumber;
    private String name;
    private String description;
    private String productType;
    private String status;
    private String currency;
    /**
     * Amounts are strings, so any sum or comparison needs parsing first, such as new
     * BigDecimal("1500.50"). Comparing the raw text would order "900" after "1500".
     */
    private String amount;
    private String debtAmount;
    private String principalDebt;
    private String interestDebt;
    private String overduePrincipal;
    private String overdueInterest;
    private String penaltyPrincipal;
    private String penaltyInterest;
    private String commissionDebt;
    private String nextPaymentAmount;
    private String nextPaymentDate;
    /**
     * rate and term are text too, with no unit or format fixed here.
     */
    private String rate;
    private String openDate;
    private String endDate;
    private String term;
    /**
     * Boxed Long, so it stays null when the reply has no bank id; unboxing it to long then throws
     * NullPointerException.
     */
    private Long bankId;
    private String branchName;
    private String clientName;
    /**
     * limitCurrency is kept apart from currency, and nothing here converts limit amounts into the
     * credit's currency.
     */
    private String limitCurrency;
    private String availableLimit;
    private String overdraftLimit;
    private String trancheEndDate;
    private String contractDate;
    private String closeDate;
    private String rateType;
    private String paymentType;
    /**
     * paymentDay and overdueDays are boxed and null when absent. Callers must check before
     * unboxing, for example before adding overdueDays to a date.
     */
    private Integer paymentDay;
    private Integer overdueDays;
    private String gracePeriodEndDate;
    private String limitAmount;
    private String usedLimit;
    private String purpose;
    private String collateral;
    private String guarantor;
    private String insurance;
    /**
     * Reads false when the key is absent.
     */
    private boolean revolving;
    /**
     * creditLineId and parentId are strings, separate from the long id; nothing here links a
     * credit to its parent.
     */
    private String creditLineId;
    private String parentId;
    private String alias;
    /**
     * Null when absent, not 0.
     */
    private Integer paymentsCount;
    /**
     * A list of Long values, not Credit objects, and null when absent; it is never checked against
     * canTranche.
     */
    private List<Long> tranches;
    /**
     * canTranche, canRepay and canAdvancedRepayment are primitive flags, so an omitted key reads
     * the same as an explicit false.
     */
    private boolean canTranche;
    private boolean canRepay;
    private boolean canAdvancedRepayment;
    /**
     * Primitive and separate from status and closeDate; nothing here keeps the three consistent.
     */
    private boolean closed;
    private List<Investment.Attachment> attachments;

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

    public final String getProductType() {
        return this.productType;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getDebtAmount() {
        return this.debtAmount;
    }

    public final String getPrincipalDebt() {
        return this.principalDebt;
    }

    public final String getInterestDebt() {
        return this.interestDebt;
    }

    public final String getOverduePrincipal() {
        return this.overduePrincipal;
    }

    public final String getOverdueInterest() {
        return this.overdueInterest;
    }

    public final String getPenaltyPrincipal() {
        return this.penaltyPrincipal;
    }

    public final String getPenaltyInterest() {
        return this.penaltyInterest;
    }

    public final String getCommissionDebt() {
        return this.commissionDebt;
    }

    public final String getNextPaymentAmount() {
        return this.nextPaymentAmount;
    }

    public final String getNextPaymentDate() {
        return this.nextPaymentDate;
    }

    public final String getRate() {
        return this.rate;
    }

    public final String getOpenDate() {
        return this.openDate;
    }

    public final String getEndDate() {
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

    public final String getAvailableLimit() {
        return this.availableLimit;
    }

    public final String getOverdraftLimit() {
        return this.overdraftLimit;
    }

    public final String getTrancheEndDate() {
        return this.trancheEndDate;
    }

    public final String getContractDate() {
        return this.contractDate;
    }

    public final String getCloseDate() {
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

    public final String getGracePeriodEndDate() {
        return this.gracePeriodEndDate;
    }

    public final String getLimitAmount() {
        return this.limitAmount;
    }

    public final String getUsedLimit() {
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

    public final boolean getRevolving() {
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

    public final List<Long> getTranches() {
        return this.tranches;
    }

    public final boolean getCanTranche() {
        return this.canTranche;
    }

    public final boolean getCanRepay() {
        return this.canRepay;
    }

    public final boolean getCanAdvancedRepayment() {
        return this.canAdvancedRepayment;
    }

    public final boolean getClosed() {
        return this.closed;
    }

    /**
     * The credit's files (its contract, its schedule), each downloaded by its id; sent as a deposit's are.
     */
    public final List<Investment.Attachment> getAttachments() {
        return this.attachments;
    }
}
