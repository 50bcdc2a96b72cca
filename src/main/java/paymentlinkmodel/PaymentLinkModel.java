/*
 * Holds one account's requisites as immutable values: the constructor stores sixteen fields, the
 * getters return them unchanged, and equals, hashCode and toString each cover every one of them.
 * Three further getters report an amount, a purpose and a currency that are always null, so
 * isFixedAmount is always false for this model. Only branchId and account are required; every
 * other field may be null, and the null guards in hashCode follow that split.
 */
package paymentlinkmodel;

import app.model.enums.AccountType;
import kotlin.jvm.internal.Intrinsics;

/**
 * The requisites screen's model of an account: what the details text and the QR show. It carries
 * the fields of RequisitesModel in the same order (ProfileMapper and DtoMapper copy them by position);
 * the comment line holds the client's registration document.
 */
public final class PaymentLinkModel {
    private final String branchId;
    private final String inn;
    private final String kpp;
    private final String comment;
    private final String account;
    private final AccountType accountType;
    private final String bik;
    private final String bankName;
    private final String merchantName;
    private final String recipientName;
    private final String correspondentAccount;
    private final String recipientNameEn;
    private final String payerAccount;
    private final String bankNameEn;
    private final String swift;
    /**
     * A primitive with no null case: equals compares it with == and hashCode folds it in through
     * Boolean.hashCode.
     */
    private final boolean foreignCurrency;

    /**
     * Only branchId and account are checked against null, and both checks run before any field is
     * assigned, so a null there throws and no partly built model is returned; every other
     * argument, accountType included, is stored as given.
     */
    public PaymentLinkModel(String branchId, String inn, String kpp, String comment, String account, AccountType accountType, String bik, String bankName, String merchantName, String recipientName, String correspondentAccount, String recipientNameEn, String payerAccount, String bankNameEn, String swift, boolean foreignCurrency) {
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        Intrinsics.checkNotNullParameter(account, "account");
        this.branchId = branchId;
        this.inn = inn;
        this.kpp = kpp;
        this.comment = comment;
        this.account = account;
        this.accountType = accountType;
        this.bik = bik;
        this.bankName = bankName;
        this.merchantName = merchantName;
        this.recipientName = recipientName;
        this.correspondentAccount = correspondentAccount;
        this.recipientNameEn = recipientNameEn;
        this.payerAccount = payerAccount;
        this.bankNameEn = bankNameEn;
        this.swift = swift;
        this.foreignCurrency = foreignCurrency;
    }

    public final String getBranchId() {
        return this.branchId;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getAccount() {
        return this.account;
    }

    public final AccountType getAccountType() {
        return this.accountType;
    }

    public final String getBik() {
        return this.bik;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getRecipientName() {
        return this.recipientName;
    }

    public final String getCorrespondentAccount() {
        return this.correspondentAccount;
    }

    public final String getRecipientNameEn() {
        return this.recipientNameEn;
    }

    public final String getPayerAccount() {
        return this.payerAccount;
    }

    public final String getBankNameEn() {
        return this.bankNameEn;
    }

    public final String getSwift() {
        return this.swift;
    }

    public final boolean isForeignCurrency() {
        return this.foreignCurrency;
    }

    /** Requisites carry no amount: the link is always for an amount the payer enters. */
    public final String getAmount() {
        return null;
    }

    /** Requisites carry no payment purpose. */
    public final String getPaymentPurpose() {
        return null;
    }

    /** The account currency is not part of the requisites. */
    public final String getCurrency() {
        return null;
    }

    /** True only for a link with a fixed amount, which requisites never have. */
    public final boolean isFixedAmount() {
        // Derived, not stored, so it follows getAmount: with getAmount fixed at null this
        // evaluates null != null, which is false.
        return getAmount() != null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns here; the class is final, so no
        // subclass can make the comparison one-sided.
        if (!(other instanceof PaymentLinkModel)) {
            return false;
        }
        PaymentLinkModel that = (PaymentLinkModel) other;
        // Compares field by field in declaration order; Intrinsics.areEqual treats two nulls as
        // equal, so two models that both lack a kpp still match. This list must stay in step with
        // hashCode so that equal models hash alike.
        return Intrinsics.areEqual(this.branchId, that.branchId)
                && Intrinsics.areEqual(this.inn, that.inn)
                && Intrinsics.areEqual(this.kpp, that.kpp)
                && Intrinsics.areEqual(this.comment, that.comment)
                && Intrinsics.areEqual(this.account, that.account)
                && Intrinsics.areEqual(this.accountType, that.accountType)
                && Intrinsics.areEqual(this.bik, that.bik)
                && Intrinsics.areEqual(this.bankName, that.bankName)
                && Intrinsics.areEqual(this.merchantName, that.merchantName)
                && Intrinsics.areEqual(this.recipientName, that.recipientName)
                && Intrinsics.areEqual(this.correspondentAccount, that.correspondentAccount)
                && Intrinsics.areEqual(this.recipientNameEn, that.recipientNameEn)
                && Intrinsics.areEqual(this.payerAccount, that.payerAccount)
                && Intrinsics.areEqual(this.bankNameEn, that.bankNameEn)
                && Intrinsics.areEqual(this.swift, that.swift)
                && this.foreignCurrency == that.foreignCurrency;
    }

    @Override
    public int hashCode() {
        // Starts from branchId with no null guard because the constructor guarantees it; each
        // later step multiplies by 31 and adds the next field's hash, or 0 for a null field, in
        // the order equals compares them. Example: a branchId hashing to 5 and a null inn give 5 *
        // 31 + 0 = 155 before kpp is folded in; int overflow just wraps around.
        int result = this.branchId.hashCode();
        result = result * 31 + (this.inn == null ? 0 : this.inn.hashCode());
        result = result * 31 + (this.kpp == null ? 0 : this.kpp.hashCode());
        result = result * 31 + (this.comment == null ? 0 : this.comment.hashCode());
        // account is the other required field, so like branchId it is hashed directly.
        result = result * 31 + this.account.hashCode();
        result = result * 31 + (this.accountType == null ? 0 : this.accountType.hashCode());
        result = result * 31 + (this.bik == null ? 0 : this.bik.hashCode());
        result = result * 31 + (this.bankName == null ? 0 : this.bankName.hashCode());
        result = result * 31 + (this.merchantName == null ? 0 : this.merchantName.hashCode());
        result = result * 31 + (this.recipientName == null ? 0 : this.recipientName.hashCode());
        result = result * 31 + (this.correspondentAccount == null ? 0 : this.correspondentAccount.hashCode());
        result = result * 31 + (this.recipientNameEn == null ? 0 : this.recipientNameEn.hashCode());
        result = result * 31 + (this.payerAccount == null ? 0 : this.payerAccount.hashCode());
        result = result * 31 + (this.bankNameEn == null ? 0 : this.bankNameEn.hashCode());
        result = result * 31 + (this.swift == null ? 0 : this.swift.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two models that differ only
        // in foreignCurrency hash 6 apart.
        result = result * 31 + Boolean.hashCode(this.foreignCurrency);
        return result;
    }

    @Override
    public String toString() {
        // Prints all sixteen fields in declaration order, a null field as the text null.
        return "PaymentLinkModel(" + "branchId=" + this.branchId + ", " + "inn=" + this.inn + ", " + "kpp=" + this.kpp + ", " + "comment=" + this.comment + ", " + "account=" + this.account + ", " + "accountType=" + this.accountType + ", " + "bik=" + this.bik + ", " + "bankName=" + this.bankName + ", " + "merchantName=" + this.merchantName + ", " + "recipientName=" + this.recipientName + ", " + "correspondentAccount=" + this.correspondentAccount + ", " + "recipientNameEn=" + this.recipientNameEn + ", " + "payerAccount=" + this.payerAccount + ", " + "bankNameEn=" + this.bankNameEn + ", " + "swift=" + this.swift + ", " + "foreignCurrency=" + this.foreignCurrency + ")";
    }
}
