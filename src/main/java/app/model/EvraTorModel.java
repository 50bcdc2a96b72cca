/*
 * Holds one investment product as a mostly fixed value: identifiers, contract data, rate and term,
 * payout and return bank details, and three operation windows (replenishment, partial withdrawal
 * and early return), each made of a flag, an optional date window and limits. A few fields
 * (account, currency, the description texts and remainder) can be replaced through setters after
 * construction. The three window checks each combine one flag with its own begin and end strings,
 * fall back to the product's begin and end dates, and compare the result with today's date from
 * DateUtils. Equality and hashing cover all 49 constructor fields, and the nested Attachment and
 * Condition values are compared element by element through the two lists.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.date.DateUtils;
import app.model.enums.AutoApprovalMode;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EvraTorModel {
    /**
     * Returned by both getId and getInvestmentId, and it is the first value compared in equals and
     * folded into hashCode.
     */
    @NotNull
    private final String id;

    /**
     * Nullable; when null, hashCode folds in an empty string in its place, while equals still
     * tells null and an empty string apart.
     */
    @Nullable
    private final String extId;

    /**
     * Exposed twice, through accountId() and getAccountId(), which return the same reference.
     */
    @NotNull
    private final String accountId;

    /**
     * Replaceable through setAccount; because it takes part in equals and hashCode, changing it
     * while the object sits in a hash-based set or map leaves the object under its old hash.
     */
    @NotNull
    private String account;

    /**
     * Replaceable through setCurrency, with the same effect on equals and hashCode as account.
     */
    @NotNull
    private String currency;

    @Nullable
    private final String contractNumber;

    /**
     * Also returned by getContractDate; equals compares Date values by their millisecond time.
     */
    @Nullable
    private final Date contractBeginDate;

    /**
     * When null, hashCode substitutes a Date at time 0 in its place.
     */
    @Nullable
    private final Date contractEndDate;

    /**
     * Replaceable after construction; it takes part in equality like the other mutable fields.
     */
    @NotNull
    private String contractDescription;

    @NotNull
    private final String name;

    /**
     * Kept as text exactly as given; nothing in this class parses it as a number.
     */
    @NotNull
    private final String rate;

    /**
     * Parsed on every window check as the start of any window whose own begin date is null.
     */
    @NotNull
    private final String beginDate;

    /**
     * Fallback end of all three windows; when it is null and an operation has no end of its own,
     * that operation's check returns false.
     */
    @Nullable
    private final String endDate;

    @NotNull
    private final String term;

    /**
     * Stored and compared as plain text only.
     */
    @NotNull
    private final String interestPaymentPeriod;
    /**
     * A plain flag with no date window; no method here combines it with dates.
     */
    private final boolean allowCapitalization;

    /**
     * First of four nullable interest payout details; each one hashes as an empty string when
     * null.
     */
    @Nullable
    private final String interestAccount;

    @Nullable
    private final String interestBankBic;

    @Nullable
    private final String interestBankName;

    @Nullable
    private final String interestBankAccount;

    /**
     * First of four nullable return details, handled in equals and hashCode the same way as the
     * interest group.
     */
    @Nullable
    private final String returnAccount;

    @Nullable
    private final String returnBankBic;

    @Nullable
    private final String returnBankName;

    @Nullable
    private final String returnBankAccount;
    /**
     * Checked by isReplenishmentAllowed only after both window dates have parsed, so a true flag
     * alone never opens the window.
     */
    private final boolean allowReplenishment;

    /**
     * Replaceable after construction through its setter.
     */
    @NotNull
    private String allowReplenishmentDescription;

    /**
     * Held as text, unlike maxAmount, which is a BigDecimal.
     */
    @Nullable
    private final String replenishmentMinAmount;

    /**
     * A nullable Boolean, so it has three states; null adds 0 to the hash, where Boolean.TRUE adds
     * 1231 and Boolean.FALSE adds 1237.
     */
    @Nullable
    private final Boolean multipleForReplenishmentMinAmount;

    /**
     * Compared with BigDecimal.equals, which also checks scale, so 10.0 and 10.00 make two models
     * unequal.
     */
    @Nullable
    private final BigDecimal maxAmount;

    /**
     * When non-null it replaces beginDate as the window start in isReplenishmentAllowed.
     */
    @Nullable
    private final String replenishmentBeginDate;

    /**
     * When non-null it replaces endDate as the window end in isReplenishmentAllowed.
     */
    @Nullable
    private final String replenishmentEndDate;
    /**
     * Flag read by isPartialWithdrawalAllowed only after both dates of its window have parsed.
     */
    private final boolean allowPartialWithdrawal;

    /**
     * Replaceable after construction through its setter.
     */
    @NotNull
    private String allowPartialWithdrawalDescription;

    /**
     * Held as text, while minAmount is a BigDecimal.
     */
    @Nullable
    private final String partialWithdrawalMinAmount;

    /**
     * Three-state like its replenishment counterpart; null adds 0 to the hash.
     */
    @Nullable
    private final Boolean multipleForPartialWithdrawalMinAmount;

    /**
     * Compared with BigDecimal.equals, so scale counts; a null value hashes as BigDecimal.ZERO.
     */
    @Nullable
    private final BigDecimal minAmount;

    /**
     * When non-null it replaces beginDate as the start of the partial withdrawal window.
     */
    @Nullable
    private final String partialWithdrawalBeginDate;

    /**
     * When non-null it replaces endDate as the end of the partial withdrawal window.
     */
    @Nullable
    private final String partialWithdrawalEndDate;
    /**
     * Flag for the early return window, read by isPretermReturnAllowed and so also by
     * getCanChangeWithdrawalOption.
     */
    private final boolean allowPretermReturn;

    /**
     * Replaceable after construction through its setter.
     */
    @NotNull
    private String allowPretermReturnDescription;

    /**
     * When non-null it replaces beginDate as the start of the early return window.
     */
    @Nullable
    private final String pretermReturnBeginDate;

    /**
     * When non-null it replaces endDate as the end of the early return window.
     */
    @Nullable
    private final String pretermReturnEndDate;

    /**
     * The rate that applies to an early return, kept as text and never parsed here.
     */
    @Nullable
    private final String pretermReturnRate;

    /**
     * Compared by identity in equals, unlike the other object fields, which go through
     * Objects.equals.
     */
    @NotNull
    private final AutoApprovalMode prolongation;

    /**
     * Replaceable after construction through its setter.
     */
    @NotNull
    private String prolongationDescription;

    /**
     * Holds the list reference passed to the constructor; equals and hashCode go through
     * List.equals and List.hashCode, so order and each Attachment's own equality both matter.
     */
    @NotNull
    private final List<Attachment> attachments;

    /**
     * Holds the list reference passed to the constructor, compared element by element through
     * Condition.equals.
     */
    @NotNull
    private final List<Condition> conditions;

    /**
     * Nullable free text; it hashes as an empty string when null.
     */
    @Nullable
    private final String clientComments;

    /**
     * The only BigDecimal field that can change after construction; it may be set to null, and it
     * then hashes as BigDecimal.ZERO.
     */
    @Nullable
    private BigDecimal remainder;

    /**
     * Set to an empty string by the main constructor; equals, hashCode and toString leave it out,
     * so two models that differ only here compare equal.
     */
    @NotNull
    private String remark;

    /**
     * Copies each parameter into the field of the same name with no validation, copying or
     * defaulting; the only value it sets on its own is remark.
     */
    public EvraTorModel(@NotNull String id, @Nullable String extId, @NotNull String accountId, @NotNull String account,
                               @NotNull String currency, @Nullable String contractNumber, @Nullable Date contractBeginDate,
                               @Nullable Date contractEndDate, @NotNull String contractDescription, @NotNull String name,
                               @NotNull String rate, @NotNull String beginDate, @Nullable String endDate, @NotNull String term,
                               @NotNull String interestPaymentPeriod, boolean allowCapitalization, @Nullable String interestAccount,
                               @Nullable String interestBankBic, @Nullable String interestBankName, @Nullable String interestBankAccount,
                               @Nullable String returnAccount, @Nullable String returnBankBic, @Nullable String returnBankName,
                               @Nullable String returnBankAccount, boolean allowReplenishment, @NotNull String allowReplenishmentDescription,
                               @Nullable String replenishmentMinAmount, @Nullable Boolean multipleForReplenishmentMinAmount,
                               @Nullable BigDecimal maxAmount, @Nullable String replenishmentBeginDate, @Nullable String replenishmentEndDate,
                               boolean allowPartialWithdrawal, @NotNull String allowPartialWithdrawalDescription,
                               @Nullable String partialWithdrawalMinAmount, @Nullable Boolean multipleForPartialWithdrawalMinAmount,
                               @Nullable BigDecimal minAmount, @Nullable String partialWithdrawalBeginDate,
                               @Nullable String partialWithdrawalEndDate, boolean allowPretermReturn,
                               @NotNull String allowPretermReturnDescription, @Nullable String pretermReturnBeginDate,
                               @Nullable String pretermReturnEndDate, @Nullable String pretermReturnRate,
                               @NotNull AutoApprovalMode prolongation, @NotNull String prolongationDescription,
                               @NotNull List<Attachment> attachments, @NotNull List<Condition> conditions,
                               @Nullable String clientComments, @Nullable BigDecimal remainder) {
        this.id = id;
        this.extId = extId;
        this.accountId = accountId;
        this.account = account;
        this.currency = currency;
        this.contractNumber = contractNumber;
        this.contractBeginDate = contractBeginDate;
        this.contractEndDate = contractEndDate;
        this.contractDescription = contractDescription;
        this.name = name;
        this.rate = rate;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.term = term;
        this.interestPaymentPeriod = interestPaymentPeriod;
        this.allowCapitalization = allowCapitalization;
        this.interestAccount = interestAccount;
        this.interestBankBic = interestBankBic;
        this.interestBankName = interestBankName;
        this.interestBankAccount = interestBankAccount;
        this.returnAccount = returnAccount;
        this.returnBankBic = returnBankBic;
        this.returnBankName = returnBankName;
        this.returnBankAccount = returnBankAccount;
        this.allowReplenishment = allowReplenishment;
        this.allowReplenishmentDescription = allowReplenishmentDescription;
        this.replenishmentMinAmount = replenishmentMinAmount;
        this.multipleForReplenishmentMinAmount = multipleForReplenishmentMinAmount;
        this.maxAmount = maxAmount;
        this.replenishmentBeginDate = replenishmentBeginDate;
        this.replenishmentEndDate = replenishmentEndDate;
        this.allowPartialWithdrawal = allowPartialWithdrawal;
        this.allowPartialWithdrawalDescription = allowPartialWithdrawalDescription;
        this.partialWithdrawalMinAmount = partialWithdrawalMinAmount;
        this.multipleForPartialWithdrawalMinAmount = multipleForPartialWithdrawalMinAmount;
        this.minAmount = minAmount;
        this.partialWithdrawalBeginDate = partialWithdrawalBeginDate;
        this.partialWithdrawalEndDate = partialWithdrawalEndDate;
        this.allowPretermReturn = allowPretermReturn;
        this.allowPretermReturnDescription = allowPretermReturnDescription;
        this.pretermReturnBeginDate = pretermReturnBeginDate;
        this.pretermReturnEndDate = pretermReturnEndDate;
        this.pretermReturnRate = pretermReturnRate;
        this.prolongation = prolongation;
        this.prolongationDescription = prolongationDescription;
        this.attachments = attachments;
        this.conditions = conditions;
        this.clientComments = clientComments;
        this.remainder = remainder;
        this.remark = "";
    }

    /**
     * The default-argument form of the constructor. With 49 parameters the mask takes two ints:
     * bit 16 of the second (parameter 48) leaves remainder out, which then starts as null.
     */
    public EvraTorModel(String id, String extId, String accountId, String account, String currency, String contractNumber,
                        Date contractBeginDate, Date contractEndDate, String contractDescription, String name, String rate,
                        String beginDate, String endDate, String term, String interestPaymentPeriod, boolean allowCapitalization,
                        String interestAccount, String interestBankBic, String interestBankName, String interestBankAccount,
                        String returnAccount, String returnBankBic, String returnBankName, String returnBankAccount,
                        boolean allowReplenishment, String allowReplenishmentDescription, String replenishmentMinAmount,
                        Boolean multipleForReplenishmentMinAmount, BigDecimal maxAmount, String replenishmentBeginDate,
                        String replenishmentEndDate, boolean allowPartialWithdrawal, String allowPartialWithdrawalDescription,
                        String partialWithdrawalMinAmount, Boolean multipleForPartialWithdrawalMinAmount, BigDecimal minAmount,
                        String partialWithdrawalBeginDate, String partialWithdrawalEndDate, boolean allowPretermReturn,
                        String allowPretermReturnDescription, String pretermReturnBeginDate, String pretermReturnEndDate,
                        String pretermReturnRate, AutoApprovalMode prolongation, String prolongationDescription,
                        List<Attachment> attachments, List<Condition> conditions, String clientComments, BigDecimal remainder,
                        int mask0, int mask1, DefaultConstructorMarker marker) {
        // Apart from that one bit in mask1, no mask bit is read, so every other parameter passes
        // through unchanged; for example mask1 = 65536 gives a null remainder, and mask1 = 0 keeps
        // the remainder that was passed in.
        this(id, extId, accountId, account, currency, contractNumber, contractBeginDate, contractEndDate, contractDescription,
                name, rate, beginDate, endDate, term, interestPaymentPeriod, allowCapitalization, interestAccount, interestBankBic,
                interestBankName, interestBankAccount, returnAccount, returnBankBic, returnBankName, returnBankAccount,
                allowReplenishment, allowReplenishmentDescription, replenishmentMinAmount, multipleForReplenishmentMinAmount,
                maxAmount, replenishmentBeginDate, replenishmentEndDate, allowPartialWithdrawal, allowPartialWithdrawalDescription,
                partialWithdrawalMinAmount, multipleForPartialWithdrawalMinAmount, minAmount, partialWithdrawalBeginDate,
                partialWithdrawalEndDate, allowPretermReturn, allowPretermReturnDescription, pretermReturnBeginDate,
                pretermReturnEndDate, pretermReturnRate, prolongation, prolongationDescription, attachments, conditions,
                clientComments, (mask1 & 65536) != 0 ? null : remainder);
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @Nullable
    public final String getExtId() {
        return extId;
    }

    @NotNull
    public final String accountId() {
        return this.accountId;
    }

    public final String getAccountId() {
        return accountId;
    }

    @NotNull
    public final String getAccount() {
        return account;
    }

    /**
     * Performs no null check despite the annotation, and the new value changes what equals and
     * hashCode return from then on.
     */
    public final void setAccount(@NotNull String str) {
        this.account = str;
    }

    @NotNull
    public final String getCurrency() {
        return currency;
    }

    /**
     * Like setAccount, this changes the model's equality and hash.
     */
    public final void setCurrency(@NotNull String str) {
        this.currency = str;
    }

    @Nullable
    public final String getContractNumber() {
        return contractNumber;
    }

    @Nullable
    public final Date getContractBeginDate() {
        return contractBeginDate;
    }

    /**
     * The names the product screen reads: the investment's id and its contract date (the
     * contract's start).
     */
    public final String getInvestmentId() {
        return id;
    }

    /**
     * Returns the same Date reference as getContractBeginDate.
     */
    public final Date getContractDate() {
        return contractBeginDate;
    }

    @Nullable
    public final Date getContractEndDate() {
        return contractEndDate;
    }

    @NotNull
    public final String getContractDescription() {
        return contractDescription;
    }

    /**
     * Changes the model's equality and hash, like the other setters.
     */
    public final void setContractDescription(@NotNull String str) {
        this.contractDescription = str;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    /**
     * Returns the stored text unchanged; any numeric use is left to the caller.
     */
    @NotNull
    public final String getRate() {
        return rate;
    }

    @NotNull
    public final String getBeginDate() {
        return beginDate;
    }

    @Nullable
    public final String getEndDate() {
        return endDate;
    }

    @NotNull
    public final String getTerm() {
        return term;
    }

    @NotNull
    public final String getInterestPaymentPeriod() {
        return interestPaymentPeriod;
    }

    public final boolean isAllowCapitalization() {
        return allowCapitalization;
    }

    @Nullable
    public final String getInterestAccount() {
        return interestAccount;
    }

    @Nullable
    public final String getInterestBankBic() {
        return interestBankBic;
    }

    @Nullable
    public final String getInterestBankName() {
        return interestBankName;
    }

    @Nullable
    public final String getInterestBankAccount() {
        return interestBankAccount;
    }

    @Nullable
    public final String getReturnAccount() {
        return returnAccount;
    }

    @Nullable
    public final String getReturnBankBic() {
        return returnBankBic;
    }

    @Nullable
    public final String getReturnBankName() {
        return returnBankName;
    }

    @Nullable
    public final String getReturnBankAccount() {
        return returnBankAccount;
    }

    public final boolean isAllowReplenishment() {
        return allowReplenishment;
    }

    @NotNull
    public final String getAllowReplenishmentDescription() {
        return allowReplenishmentDescription;
    }

    /**
     * Changes the model's equality and hash; it has no effect on isReplenishmentAllowed.
     */
    public final void setAllowReplenishmentDescription(@NotNull String str) {
        this.allowReplenishmentDescription = str;
    }

    @Nullable
    public final String getReplenishmentMinAmount() {
        return replenishmentMinAmount;
    }

    @Nullable
    public final Boolean getMultipleForReplenishmentMinAmount() {
        return multipleForReplenishmentMinAmount;
    }

    @Nullable
    public final BigDecimal getMaxAmount() {
        return maxAmount;
    }

    @Nullable
    public final String getReplenishmentBeginDate() {
        return replenishmentBeginDate;
    }

    @Nullable
    public final String getReplenishmentEndDate() {
        return replenishmentEndDate;
    }

    public final boolean isAllowPartialWithdrawal() {
        return allowPartialWithdrawal;
    }

    @NotNull
    public final String getAllowPartialWithdrawalDescription() {
        return allowPartialWithdrawalDescription;
    }

    /**
     * Changes the model's equality and hash; it has no effect on isPartialWithdrawalAllowed.
     */
    public final void setAllowPartialWithdrawalDescription(@NotNull String str) {
        this.allowPartialWithdrawalDescription = str;
    }

    @Nullable
    public final String getPartialWithdrawalMinAmount() {
        return partialWithdrawalMinAmount;
    }

    @Nullable
    public final Boolean getMultipleForPartialWithdrawalMinAmount() {
        return multipleForPartialWithdrawalMinAmount;
    }

    @Nullable
    public final BigDecimal getMinAmount() {
        return minAmount;
    }

    @Nullable
    public final String getPartialWithdrawalBeginDate() {
        return partialWithdrawalBeginDate;
    }

    @Nullable
    public final String getPartialWithdrawalEndDate() {
        return partialWithdrawalEndDate;
    }

    public final boolean isAllowPretermReturn() {
        return allowPretermReturn;
    }

    @NotNull
    public final String getAllowPretermReturnDescription() {
        return allowPretermReturnDescription;
    }

    /**
     * Changes the model's equality and hash; it has no effect on isPretermReturnAllowed.
     */
    public final void setAllowPretermReturnDescription(@NotNull String str) {
        this.allowPretermReturnDescription = str;
    }

    @Nullable
    public final String getPretermReturnBeginDate() {
        return pretermReturnBeginDate;
    }

    @Nullable
    public final String getPretermReturnEndDate() {
        return pretermReturnEndDate;
    }

    @Nullable
    public final String getPretermReturnRate() {
        return pretermReturnRate;
    }

    @NotNull
    public final AutoApprovalMode getProlongation() {
        return prolongation;
    }

    @NotNull
    public final String getProlongationDescription() {
        return prolongationDescription;
    }

    /**
     * Changes the model's equality and hash; prolongation itself stays fixed.
     */
    public final void setProlongationDescription(@NotNull String str) {
        this.prolongationDescription = str;
    }

    @NotNull
    public final List<Attachment> getAttachments() {
        return attachments;
    }

    @NotNull
    public final List<Condition> getConditions() {
        return conditions;
    }

    @Nullable
    public final String getClientComments() {
        return clientComments;
    }

    @Nullable
    public final BigDecimal getRemainder() {
        return remainder;
    }

    /**
     * Accepts null; equals still tells null apart from zero, although hashCode folds both in as
     * BigDecimal.ZERO.
     */
    public final void setRemainder(@Nullable BigDecimal bigDecimal) {
        this.remainder = bigDecimal;
    }

    /**
     * Returns true only when allowReplenishment is set and today falls inside the window with both
     * ends inclusive, comparing millisecond times; for example, with a start of 1000 ms and an end
     * of 5000 ms, a today of 5000 gives true and a today of 5001 gives false.
     */
    public final boolean isReplenishmentAllowed() {
        // The single DateUtils instance used for both parsing and today's date.
        DateUtils dateUtils = DateUtils.instance;
        String str = this.replenishmentBeginDate;
        Date parseDateOrNull;
        // beginDate is @NotNull, so a start string always exists here, though its parse may still
        // produce null.
        if (str == null) str = this.beginDate;

        // the second parameter is left at its default value
        parseDateOrNull = DateUtils.parseDateOrNull$default(dateUtils, str, null, 2, null);
        // A null parse result makes the answer false even when the flag is set, so a bad date
        // string closes the window.
        if (parseDateOrNull == null) return false;

        String str2 = this.replenishmentEndDate;
        // The end falls back to endDate; with neither one set, the product has no end date and the
        // window counts as closed.
        if (str2 == null) {
            str2 = this.endDate;
            if (str2 == null) {
                return false;
            }
        }

        // Same parse call as for the start; a null result again closes the window.
        Date parseDateOrNull2 = DateUtils.parseDateOrNull$default(dateUtils, str2, null, 2, null);
        if (parseDateOrNull2 == null) {
            return false;
        }

        // Because && short-circuits, a false flag skips both getToday calls, but the parsing above
        // has already run.
        return this.allowReplenishment
                && parseDateOrNull.getTime() <= dateUtils.getToday().getTime()
                && dateUtils.getToday().getTime() <= parseDateOrNull2.getTime();
    }

    /**
     * Same steps as isReplenishmentAllowed, reading the partial withdrawal flag and window
     * instead; the three window checks repeat one pattern, so a change to one usually belongs in
     * all three.
     */
    public final boolean isPartialWithdrawalAllowed() {
        DateUtils dateUtils = DateUtils.instance;
        String str = this.partialWithdrawalBeginDate;
        Date parseDateOrNull;
        // Falls back to the product's begin date, which is always present.
        if (str == null) str = this.beginDate;

        parseDateOrNull = DateUtils.parseDateOrNull$default(dateUtils, str, null, 2, null);
        if (parseDateOrNull == null) return false;

        String str2 = this.partialWithdrawalEndDate;
        if (str2 == null) {
            str2 = this.endDate;
            if (str2 == null) {
                // With no end of its own and no endDate, partial withdrawal is never allowed.
                return false;
            }
        }

        Date parseDateOrNull2 = DateUtils.parseDateOrNull$default(dateUtils, str2, null, 2, null);
        if (parseDateOrNull2 == null) {
            return false;
        }

        // Both ends are inclusive, so a withdrawal on the last day of the window still returns
        // true.
        return this.allowPartialWithdrawal
                && parseDateOrNull.getTime() <= dateUtils.getToday().getTime()
                && dateUtils.getToday().getTime() <= parseDateOrNull2.getTime();
    }

    /**
     * Property-style alias that is recomputed against today on every call; nothing is cached.
     */
    public final boolean getPartialWithdrawalAllowed() {
        return isPartialWithdrawalAllowed();
    }

    /**
     * The client may switch between a partial withdrawal and withdrawing everything (an early
     * return) only while the early return window is open as well.
     */
    public final boolean getCanChangeWithdrawalOption() {
        return isPretermReturnAllowed();
    }

    /**
     * Same steps as the other two window checks, applied to the early return flag and window; its
     * result is also returned by getCanChangeWithdrawalOption.
     */
    public final boolean isPretermReturnAllowed() {
        DateUtils dateUtils = DateUtils.instance;
        String str = this.pretermReturnBeginDate;
        Date parseDateOrNull;
        // Falls back to the product's begin date when the early return window has no start of its
        // own.
        if (str == null) str = this.beginDate;

        parseDateOrNull = DateUtils.parseDateOrNull$default(dateUtils, str, null, 2, null);
        if (parseDateOrNull == null) return false;

        String str2 = this.pretermReturnEndDate;
        if (str2 == null) {
            str2 = this.endDate;
            if (str2 == null) {
                // With neither an early return end nor endDate, early return is never allowed.
                return false;
            }
        }

        Date parseDateOrNull2 = DateUtils.parseDateOrNull$default(dateUtils, str2, null, 2, null);
        if (parseDateOrNull2 == null) {
            return false;
        }

        // Inclusive on both ends, comparing millisecond times against today's date from DateUtils.
        return this.allowPretermReturn
                && parseDateOrNull.getTime() <= dateUtils.getToday().getTime()
                && dateUtils.getToday().getTime() <= parseDateOrNull2.getTime();
    }

    /**
     * Compares the 49 constructor fields in declaration order and stops at the first difference;
     * because the mutable fields take part, a setter call can change the answer between two calls.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this test accepts only EvraTorModel instances and equality stays
        // symmetric.
        if (!(other instanceof EvraTorModel)) {
            return false;
        }
        EvraTorModel that = (EvraTorModel) other;
        if (!Objects.equals(this.id, that.id)) return false;
        if (!Objects.equals(this.extId, that.extId)) return false;
        if (!Objects.equals(this.accountId, that.accountId)) return false;
        if (!Objects.equals(this.account, that.account)) return false;
        if (!Objects.equals(this.currency, that.currency)) return false;
        if (!Objects.equals(this.contractNumber, that.contractNumber)) return false;
        // Date equality compares millisecond time, so two Date objects for the same instant match.
        if (!Objects.equals(this.contractBeginDate, that.contractBeginDate)) return false;
        if (!Objects.equals(this.contractEndDate, that.contractEndDate)) return false;
        if (!Objects.equals(this.contractDescription, that.contractDescription)) return false;
        if (!Objects.equals(this.name, that.name)) return false;
        if (!Objects.equals(this.rate, that.rate)) return false;
        if (!Objects.equals(this.beginDate, that.beginDate)) return false;
        if (!Objects.equals(this.endDate, that.endDate)) return false;
        if (!Objects.equals(this.term, that.term)) return false;
        if (!Objects.equals(this.interestPaymentPeriod, that.interestPaymentPeriod)) return false;
        if (this.allowCapitalization != that.allowCapitalization) return false;
        if (!Objects.equals(this.interestAccount, that.interestAccount)) return false;
        if (!Objects.equals(this.interestBankBic, that.interestBankBic)) return false;
        if (!Objects.equals(this.interestBankName, that.interestBankName)) return false;
        if (!Objects.equals(this.interestBankAccount, that.interestBankAccount)) return false;
        if (!Objects.equals(this.returnAccount, that.returnAccount)) return false;
        if (!Objects.equals(this.returnBankBic, that.returnBankBic)) return false;
        if (!Objects.equals(this.returnBankName, that.returnBankName)) return false;
        if (!Objects.equals(this.returnBankAccount, that.returnBankAccount)) return false;
        if (this.allowReplenishment != that.allowReplenishment) return false;
        if (!Objects.equals(this.allowReplenishmentDescription, that.allowReplenishmentDescription)) return false;
        if (!Objects.equals(this.replenishmentMinAmount, that.replenishmentMinAmount)) return false;
        if (!Objects.equals(this.multipleForReplenishmentMinAmount, that.multipleForReplenishmentMinAmount)) return false;
        // BigDecimal.equals counts scale, so 5.0 and 5.00 make the models unequal.
        if (!Objects.equals(this.maxAmount, that.maxAmount)) return false;
        if (!Objects.equals(this.replenishmentBeginDate, that.replenishmentBeginDate)) return false;
        if (!Objects.equals(this.replenishmentEndDate, that.replenishmentEndDate)) return false;
        if (this.allowPartialWithdrawal != that.allowPartialWithdrawal) return false;
        if (!Objects.equals(this.allowPartialWithdrawalDescription, that.allowPartialWithdrawalDescription)) return false;
        if (!Objects.equals(this.partialWithdrawalMinAmount, that.partialWithdrawalMinAmount)) return false;
        if (!Objects.equals(this.multipleForPartialWithdrawalMinAmount, that.multipleForPartialWithdrawalMinAmount)) return false;
        if (!Objects.equals(this.minAmount, that.minAmount)) return false;
        if (!Objects.equals(this.partialWithdrawalBeginDate, that.partialWithdrawalBeginDate)) return false;
        if (!Objects.equals(this.partialWithdrawalEndDate, that.partialWithdrawalEndDate)) return false;
        if (this.allowPretermReturn != that.allowPretermReturn) return false;
        if (!Objects.equals(this.allowPretermReturnDescription, that.allowPretermReturnDescription)) return false;
        if (!Objects.equals(this.pretermReturnBeginDate, that.pretermReturnBeginDate)) return false;
        if (!Objects.equals(this.pretermReturnEndDate, that.pretermReturnEndDate)) return false;
        if (!Objects.equals(this.pretermReturnRate, that.pretermReturnRate)) return false;
        // Identity comparison: two prolongation values that are equal but distinct objects make
        // the models unequal.
        if (this.prolongation != that.prolongation) return false;
        if (!Objects.equals(this.prolongationDescription, that.prolongationDescription)) return false;
        // List.equals compares size and then each pair of elements in order through
        // Attachment.equals.
        if (!Objects.equals(this.attachments, that.attachments)) return false;
        if (!Objects.equals(this.conditions, that.conditions)) return false;
        if (!Objects.equals(this.clientComments, that.clientComments)) return false;
        if (!Objects.equals(this.remainder, that.remainder)) return false;
        return true;
    }

    /**
     * Folds each field in the same order as equals with the usual 31 multiplier, putting a neutral
     * value in place of null: an empty string for strings, a Date at time 0, BigDecimal.ZERO, or 0
     * for the nullable Booleans. Equal models still hash alike under this scheme; a null field and
     * its neutral value simply collide.
     */
    public int hashCode() {
        // Dereferenced without a null check, so a null id throws here.
        int result = this.id.hashCode();
        String str = this.extId;
        String str2 = str != null ? str : "";
        // Each step computes 31 times the running result plus the field hash, wrapping on int
        // overflow; for example, a running result of 2 and a field hash of 5 give 67.
        result = 31 * result + str2.hashCode();
        result = 31 * result + this.accountId.hashCode();
        result = 31 * result + this.account.hashCode();
        result = 31 * result + this.currency.hashCode();

        String str3 = this.contractNumber;
        String str4 = str3 != null ? str3 : "";
        result = 31 * result + str4.hashCode();

        Date date = this.contractBeginDate;
        Date date2 = date != null ? date : new Date(0L);
        result = 31 * result + date2.hashCode();

        Date date3 = this.contractEndDate;
        Date date4 = date3 != null ? date3 : new Date(0L);
        result = 31 * result + date4.hashCode();

        result = 31 * result + this.contractDescription.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.rate.hashCode();
        result = 31 * result + this.beginDate.hashCode();

        String str5 = this.endDate;
        String str6 = str5 != null ? str5 : "";
        result = 31 * result + str6.hashCode();

        result = 31 * result + this.term.hashCode();
        result = 31 * result + this.interestPaymentPeriod.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + Boolean.valueOf(this.allowCapitalization).hashCode();

        String str7 = this.interestAccount;
        String str8 = str7 != null ? str7 : "";
        result = 31 * result + str8.hashCode();

        String str9 = this.interestBankBic;
        String str10 = str9 != null ? str9 : "";
        result = 31 * result + str10.hashCode();

        String str11 = this.interestBankName;
        String str12 = str11 != null ? str11 : "";
        result = 31 * result + str12.hashCode();

        String str13 = this.interestBankAccount;
        String str14 = str13 != null ? str13 : "";
        result = 31 * result + str14.hashCode();

        String str15 = this.returnAccount;
        String str16 = str15 != null ? str15 : "";
        result = 31 * result + str16.hashCode();

        String str17 = this.returnBankBic;
        String str18 = str17 != null ? str17 : "";
        result = 31 * result + str18.hashCode();

        String str19 = this.returnBankName;
        String str20 = str19 != null ? str19 : "";
        result = 31 * result + str20.hashCode();

        String str21 = this.returnBankAccount;
        String str22 = str21 != null ? str21 : "";
        result = 31 * result + str22.hashCode();
        result = 31 * result + Boolean.valueOf(this.allowReplenishment).hashCode();
        result = 31 * result + this.allowReplenishmentDescription.hashCode();

        String str23 = this.replenishmentMinAmount;
        String str24 = str23 != null ? str23 : "";
        result = 31 * result + str24.hashCode();

        Boolean bool = this.multipleForReplenishmentMinAmount;
        // A null Boolean adds 0 here, while a present one adds 1231 or 1237.
        result = 31 * result + (bool != null ? bool.hashCode() : 0);

        BigDecimal bigDecimal = this.maxAmount;
        // BigDecimal.hashCode depends on scale as well, which matches equals treating 1.0 and 1.00
        // as different.
        BigDecimal bigDecimal2 = bigDecimal != null ? bigDecimal : BigDecimal.ZERO;
        result = 31 * result + bigDecimal2.hashCode();

        String str25 = this.replenishmentBeginDate;
        String str26 = str25 != null ? str25 : "";
        result = 31 * result + str26.hashCode();

        String str27 = this.replenishmentEndDate;
        String str28 = str27 != null ? str27 : "";
        result = 31 * result + str28.hashCode();
        result = 31 * result + Boolean.valueOf(this.allowPartialWithdrawal).hashCode();
        result = 31 * result + this.allowPartialWithdrawalDescription.hashCode();

        String str29 = this.partialWithdrawalMinAmount;
        String str30 = str29 != null ? str29 : "";
        result = 31 * result + str30.hashCode();

        Boolean bool3 = this.multipleForPartialWithdrawalMinAmount;
        result = 31 * result + (bool3 != null ? bool3.hashCode() : 0);

        BigDecimal bigDecimal3 = this.minAmount;
        BigDecimal bigDecimal4 = bigDecimal3 != null ? bigDecimal3 : BigDecimal.ZERO;
        result = 31 * result + bigDecimal4.hashCode();

        String str31 = this.partialWithdrawalBeginDate;
        String str32 = str31 != null ? str31 : "";
        result = 31 * result + str32.hashCode();

        String str33 = this.partialWithdrawalEndDate;
        String str34 = str33 != null ? str33 : "";
        result = 31 * result + str34.hashCode();
        result = 31 * result + Boolean.valueOf(this.allowPretermReturn).hashCode();
        result = 31 * result + this.allowPretermReturnDescription.hashCode();

        String str35 = this.pretermReturnBeginDate;
        String str36 = str35 != null ? str35 : "";
        result = 31 * result + str36.hashCode();

        String str37 = this.pretermReturnEndDate;
        String str38 = str37 != null ? str37 : "";
        result = 31 * result + str38.hashCode();

        String str39 = this.pretermReturnRate;
        String str40 = str39 != null ? str39 : "";
        result = 31 * result + str40.hashCode();

        // Uses prolongation's own hashCode, while equals compares it by identity.
        result = 31 * result + this.prolongation.hashCode();
        result = 31 * result + this.prolongationDescription.hashCode();
        // List.hashCode combines the element hashes in order, so reordering the attachments
        // changes the hash.
        result = 31 * result + this.attachments.hashCode();
        result = 31 * result + this.conditions.hashCode();

        String str41 = this.clientComments;
        String str42 = str41 != null ? str41 : "";
        result = 31 * result + str42.hashCode();

        BigDecimal bigDecimal5 = this.remainder;
        BigDecimal bigDecimal6 = bigDecimal5 != null ? bigDecimal5 : BigDecimal.ZERO;
        // A null remainder and BigDecimal.ZERO contribute the same value, so setRemainder(null)
        // and setRemainder(BigDecimal.ZERO) leave the same hash.
        result = 31 * result + bigDecimal6.hashCode();

        return result;
    }

    /**
     * Prints the 49 fields in constructor order as name=value pairs, showing nulls as null and
     * leaving remark out; Date, BigDecimal and the lists use their own toString.
     */
    @NotNull
    public String toString() {
        return "EvraTorModel(id=" + this.id
                + ", extId=" + this.extId
                + ", accountId=" + this.accountId
                + ", account=" + this.account
                + ", currency=" + this.currency
                + ", contractNumber=" + this.contractNumber
                + ", contractBeginDate=" + this.contractBeginDate
                + ", contractEndDate=" + this.contractEndDate
                + ", contractDescription=" + this.contractDescription
                + ", name=" + this.name
                + ", rate=" + this.rate
                + ", beginDate=" + this.beginDate
                + ", endDate=" + this.endDate
                + ", term=" + this.term
                + ", interestPaymentPeriod=" + this.interestPaymentPeriod
                + ", allowCapitalization=" + this.allowCapitalization
                + ", interestAccount=" + this.interestAccount
                + ", interestBankBic=" + this.interestBankBic
                + ", interestBankName=" + this.interestBankName
                + ", interestBankAccount=" + this.interestBankAccount
                + ", returnAccount=" + this.returnAccount
                + ", returnBankBic=" + this.returnBankBic
                + ", returnBankName=" + this.returnBankName
                + ", returnBankAccount=" + this.returnBankAccount
                + ", allowReplenishment=" + this.allowReplenishment
                + ", allowReplenishmentDescription=" + this.allowReplenishmentDescription
                + ", replenishmentMinAmount=" + this.replenishmentMinAmount
                + ", multipleForReplenishmentMinAmount=" + this.multipleForReplenishmentMinAmount
                + ", maxAmount=" + this.maxAmount
                + ", replenishmentBeginDate=" + this.replenishmentBeginDate
                + ", replenishmentEndDate=" + this.replenishmentEndDate
                + ", allowPartialWithdrawal=" + this.allowPartialWithdrawal
                + ", allowPartialWithdrawalDescription=" + this.allowPartialWithdrawalDescription
                + ", partialWithdrawalMinAmount=" + this.partialWithdrawalMinAmount
                + ", multipleForPartialWithdrawalMinAmount=" + this.multipleForPartialWithdrawalMinAmount
                + ", minAmount=" + this.minAmount
                + ", partialWithdrawalBeginDate=" + this.partialWithdrawalBeginDate
                + ", partialWithdrawalEndDate=" + this.partialWithdrawalEndDate
                + ", allowPretermReturn=" + this.allowPretermReturn
                + ", allowPretermReturnDescription=" + this.allowPretermReturnDescription
                + ", pretermReturnBeginDate=" + this.pretermReturnBeginDate
                + ", pretermReturnEndDate=" + this.pretermReturnEndDate
                + ", pretermReturnRate=" + this.pretermReturnRate
                + ", prolongation=" + this.prolongation
                + ", prolongationDescription=" + this.prolongationDescription
                + ", attachments=" + this.attachments
                + ", conditions=" + this.conditions
                + ", clientComments=" + this.clientComments
                + ", remainder=" + this.remainder
                + ")";
    }

    /**
     * An attachment entry made of three strings; equals, hashCode and toString all take them in
     * the order id, name, len.
     */
    public static final class Attachment {
        @NotNull
        private final String id;

        /**
         * Kept as text as given; nothing here parses it as a number.
         */
        @NotNull
        private final String len;

        @NotNull
        private final String name;

        /**
         * Parameters come in the order id, name, len, which differs from the field declaration
         * order; all three are Strings, so swapping the last two still compiles.
         */
        public Attachment(@NotNull String id, @NotNull String name, @NotNull String len) {
            this.id = id;
            this.name = name;
            this.len = len;
        }

        @NotNull
        public final String getId() {
            return this.id;
        }

        @NotNull
        public final String getLen() {
            return this.len;
        }

        @NotNull
        public final String getName() {
            return this.name;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Attachment is final, so only another Attachment can match.
            if (!(other instanceof Attachment)) {
                return false;
            }
            Attachment that = (Attachment) other;
            if (!Objects.equals(this.id, that.id)) return false;
            if (!Objects.equals(this.name, that.name)) return false;
            if (!Objects.equals(this.len, that.len)) return false;
            return true;
        }

        /**
         * Same 31 fold as the outer class with no null substitution; for example, hashes 1, 2 and
         * 3 for id, name and len give (1 * 31 + 2) * 31 + 3 = 1026.
         */
        public int hashCode() {
            int result = this.id.hashCode();
            result = 31 * result + this.name.hashCode();
            result = 31 * result + this.len.hashCode();
            return result;
        }

        @NotNull
        public String toString() {
            return "Attachment(id=" + this.id + ", name=" + this.name + ", len=" + this.len + ")";
        }
    }

    /**
     * A name and description pair held in the outer model's conditions list; both parts take part
     * in equality.
     */
    public static final class Condition {
        @NotNull
        private final String description;

        @NotNull
        private final String name;

        /**
         * Parameters come as name first and then description, the reverse of the field declaration
         * order.
         */
        public Condition(@NotNull String name, @NotNull String description) {
            this.name = name;
            this.description = description;
        }

        @NotNull
        public final String getDescription() {
            return this.description;
        }

        @NotNull
        public final String getName() {
            return this.name;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Condition is final, so only another Condition can match.
            if (!(other instanceof Condition)) {
                return false;
            }
            Condition that = (Condition) other;
            if (!Objects.equals(this.name, that.name)) return false;
            if (!Objects.equals(this.description, that.description)) return false;
            return true;
        }

        /**
         * Gives 31 * name.hashCode() + description.hashCode(); for example, hashes 2 and 3 give
         * 65.
         */
        public int hashCode() {
            int result = this.name.hashCode();
            return (result * 31) + this.description.hashCode();
        }

        @NotNull
        public String toString() {
            return "Condition(name=" + this.name + ", description=" + this.description + ")";
        }
    }
}
