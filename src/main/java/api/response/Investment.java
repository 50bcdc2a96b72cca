/*
 * Holds one deposit with its dates, rates, bank details, the rules for withdrawal, early return
 * and top-up, amount limits, attachments and conditions. Many getters return a field other than
 * the one their name suggests, so what a caller gets depends on the getter and not on the field's
 * name. The id getters, getAutoApprovalMode, the attachment, condition and comment getters and the
 * six plain getters after the nested classes return their own fields.
 */
package api.response;

import java.math.BigDecimal;
import java.util.List;

/**
 * A deposit (investment) with its conditions as the deposit endpoints return it. TransactionDetailMapper hands
 * the getters' values to EvraTorModel's constructor by position, so each getter returns the field of the slot it
 * fills there (getRate() the deposit's name, getProlongation() its rate, ...).
 */
public final class Investment {
    private String id;
    private String extId;
    private String accountId;
    private String name;
    private String beginDate;
    private String endDate;
    private String rate;
    private String prolongation;
    private String prolongationPeriod;
    private String contractNumber;
    private String interestBankBic;
    private String interestBankName;
    private String interestAccount;
    private String interestPaymentPeriod;
    private String returnBankName;
    private String returnBankBic;
    private String returnBankAccount;
    private String returnAccount;
    private boolean isPartialWithdrawalAllowed;
    private Boolean allowPartialWithdrawal;
    private String partialWithdrawalBeginDate;
    private String partialWithdrawalEndDate;
    private String partialWithdrawalDescription;
    private Boolean multipleForPartialWithdrawalMinAmount;
    private boolean isPretermReturnAllowed;
    private Boolean allowPretermReturn;
    private String allowPretermReturnDescription;
    private String pretermReturnBeginDate;
    private String pretermReturnEndDate;
    private String pretermReturnRate;
    private boolean isReplenishmentAllowed;
    private String replenishmentDescription;
    private String replenishmentMinAmount;
    private Boolean multipleForReplenishmentMinAmount;
    private String term;
    private String interestBankAccount;
    private String replenishmentBeginDate;
    private String replenishmentEndDate;
    private String partialWithdrawalMinAmount;
    private boolean isAllowCapitalization;
    private BigDecimal minAmount;
    private BigDecimal maxAmount;
    private String autoApprovalMode;
    private List<Attachment> attachments;
    private List<Condition> conditions;
    private String clientComments;
    private String amount;
    private String balance;
    private String accruedInterest;
    private String currency;
    private String status;
    private String accountNumber;

    public final String getId() {
        return this.id;
    }

    public final String getExtId() {
        return this.extId;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    /**
     * Returns the contractNumber field.
     */
    public final String getName() {
        return this.contractNumber;
    }

    public final String getBeginDate() {
        return this.beginDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getRate() {
        return this.name;
    }

    public final String getProlongation() {
        return this.rate;
    }

    /**
     * Returns the term field.
     */
    public final String getProlongationPeriod() {
        return this.term;
    }

    /**
     * Returns endDate, so it always equals getEndDate().
     */
    public final String getContractNumber() {
        return this.endDate;
    }

    /**
     * Returns beginDate, so it always equals getBeginDate().
     */
    public final String getInterestBankBic() {
        return this.beginDate;
    }

    /**
     * Returns partialWithdrawalMinAmount.
     */
    public final String getInterestBankName() {
        return this.partialWithdrawalMinAmount;
    }

    /**
     * From here to getReturnAccount the interest and return getters read other fields:
     * getInterestAccount gives pretermReturnRate, getInterestPaymentPeriod gives interestAccount,
     * getReturnBankName gives interestPaymentPeriod, getReturnBankBic gives interestBankName,
     * getReturnBankAccount gives pretermReturnEndDate and getReturnAccount gives interestBankBic.
     */
    public final String getInterestAccount() {
        return this.pretermReturnRate;
    }

    public final String getInterestPaymentPeriod() {
        return this.interestAccount;
    }

    public final String getReturnBankName() {
        return this.interestPaymentPeriod;
    }

    public final String getReturnBankBic() {
        return this.interestBankName;
    }

    public final String getReturnBankAccount() {
        return this.pretermReturnEndDate;
    }

    public final String getReturnAccount() {
        return this.interestBankBic;
    }

    /**
     * The boolean getters are rotated. isPartialWithdrawalAllowed gives isAllowCapitalization,
     * isReplenishmentAllowed gives isPartialWithdrawalAllowed and isAllowCapitalization gives
     * isReplenishmentAllowed. Only isPretermReturnAllowed reads its own field, and all four read
     * false when unset.
     */
    public final boolean isPartialWithdrawalAllowed() {
        return this.isAllowCapitalization;
    }

    /**
     * Returns multipleForPartialWithdrawalMinAmount, a Boolean that can be null, unlike the
     * primitive flags.
     */
    public final Boolean getAllowPartialWithdrawal() {
        return this.multipleForPartialWithdrawalMinAmount;
    }

    /**
     * The next four return interestBankAccount, returnAccount, pretermReturnBeginDate and
     * replenishmentEndDate. The fourth is a String even though the field its name matches is a
     * Boolean.
     */
    public final String getPartialWithdrawalBeginDate() {
        return this.interestBankAccount;
    }

    public final String getPartialWithdrawalEndDate() {
        return this.returnAccount;
    }

    public final String getPartialWithdrawalDescription() {
        return this.pretermReturnBeginDate;
    }

    public final String getMultipleForPartialWithdrawalMinAmount() {
        return this.replenishmentEndDate;
    }

    public final boolean isPretermReturnAllowed() {
        return this.isPretermReturnAllowed;
    }

    /**
     * Returns multipleForReplenishmentMinAmount, a Boolean that can be null. The getter after it
     * returns replenishmentMinAmount.
     */
    public final Boolean getAllowPretermReturn() {
        return this.multipleForReplenishmentMinAmount;
    }

    public final String getAllowPretermReturnDescription() {
        return this.replenishmentMinAmount;
    }

    /**
     * The early-return begin date, end date and rate come from returnBankBic, returnBankAccount
     * and returnBankName.
     */
    public final String getPretermReturnBeginDate() {
        return this.returnBankBic;
    }

    public final String getPretermReturnEndDate() {
        return this.returnBankAccount;
    }

    public final String getPretermReturnRate() {
        return this.returnBankName;
    }

    public final boolean isReplenishmentAllowed() {
        return this.isPartialWithdrawalAllowed;
    }

    /**
     * The top-up description, minimum and multiple come from partialWithdrawalBeginDate,
     * partialWithdrawalEndDate and replenishmentBeginDate.
     */
    public final String getReplenishmentDescription() {
        return this.partialWithdrawalBeginDate;
    }

    public final String getReplenishmentMinAmount() {
        return this.partialWithdrawalEndDate;
    }

    public final String getMultipleForReplenishmentMinAmount() {
        return this.replenishmentBeginDate;
    }

    public final boolean isAllowCapitalization() {
        return this.isReplenishmentAllowed;
    }

    /**
     * The limits are crossed: getMinAmount returns maxAmount and getMaxAmount returns minAmount.
     * With minAmount 1000 and maxAmount 5000, getMinAmount() gives 5000.
     */
    public final BigDecimal getMinAmount() {
        return this.maxAmount;
    }

    public final BigDecimal getMaxAmount() {
        return this.minAmount;
    }

    public final String getAutoApprovalMode() {
        return this.autoApprovalMode;
    }

    public final List<Attachment> getAttachments() {
        return this.attachments;
    }

    public final List<Condition> getConditions() {
        return this.conditions;
    }

    public final String getClientComments() {
        return this.clientComments;
    }

    /**
     * len is kept as a string, and nothing here parses it into a number.
     */
    public static final class Attachment {
        private String id;
        private String name;
        private String len;

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getLen() {
            return this.len;
        }
    }

    public static final class Condition {
        private String name;
        private String description;

        public final String getName() {
            return this.name;
        }

        public final String getDescription() {
            return this.description;
        }
    }

    /**
     * These six return their own fields and keep money values as strings, while the amount limits
     * use BigDecimal.
     */
    public final String getAmount() {
        return this.amount;
    }

    public final String getBalance() {
        return this.balance;
    }

    public final String getAccruedInterest() {
        return this.accruedInterest;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }
}
