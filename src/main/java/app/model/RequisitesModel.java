/*
 * Immutable holder of one account's requisites in sixteen fields. Only branchId, registration and
 * personalAccount are required non-null; every other field, including the account type, may be
 * null, so callers must check them. getAccountNumber is a second name for the personal account.
 * Equality and hashing run over every field, so two models built from the same data compare equal,
 * and a change in any one field makes them unequal.
 */
package app.model;

import app.model.enums.AccountType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bank requisites of one of the client's accounts, as shared in the ST00012 QR text and the
 * requisites screen: the branch and account, the client (payee) with its INN and KPP, the bank with
 * its BIC and correspondent account, and whether the account is in a foreign currency.
 */
public final class RequisitesModel {
    private final String branchId;
    private final String payeeInn;
    private final String kpp;
    private final String registration;
    private final String personalAccount;
    private final AccountType accountType;
    private final String bic;
    private final String bankName;
    private final String payerName;
    private final String payeeName;
    private final String corrAccount;
    private final String payeeNameEn;
    private final String payerAccount;
    private final String bankNameEn;
    private final String swift;
    /**
     * Stored as passed in; this class does not derive it from accountType or any other field, so
     * the two can disagree if the caller sets them apart.
     */
    private final boolean foreignCurrency;

    /**
     * Throws before assigning anything if branchId, registration or personalAccount is null. Every
     * other argument is stored as given, including null.
     */
    public RequisitesModel(String branchId, String payeeInn, String kpp, String registration, String personalAccount, AccountType accountType, String bic, String bankName, String payerName, String payeeName, String corrAccount, String payeeNameEn, String payerAccount, String bankNameEn, String swift, boolean foreignCurrency) {
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        Intrinsics.checkNotNullParameter(registration, "registration");
        Intrinsics.checkNotNullParameter(personalAccount, "personalAccount");
        this.branchId = branchId;
        this.payeeInn = payeeInn;
        this.kpp = kpp;
        this.registration = registration;
        this.personalAccount = personalAccount;
        this.accountType = accountType;
        this.bic = bic;
        this.bankName = bankName;
        this.payerName = payerName;
        this.payeeName = payeeName;
        this.corrAccount = corrAccount;
        this.payeeNameEn = payeeNameEn;
        this.payerAccount = payerAccount;
        this.bankNameEn = bankNameEn;
        this.swift = swift;
        this.foreignCurrency = foreignCurrency;
    }

    public final String getBranchId() {
        return this.branchId;
    }

    public final String getPayeeInn() {
        return this.payeeInn;
    }

    public final String getKpp() {
        return this.kpp;
    }

    /** The client's registration document as "number от date"; empty when it has none. */
    public final String getRegistration() {
        return this.registration;
    }

    public final String getPersonalAccount() {
        return this.personalAccount;
    }

    public final AccountType getAccountType() {
        return this.accountType;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getPayerName() {
        return this.payerName;
    }

    public final String getPayeeName() {
        return this.payeeName;
    }

    public final String getCorrAccount() {
        return this.corrAccount;
    }

    public final String getPayeeNameEn() {
        return this.payeeNameEn;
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

    /** True for every account currency except RUB and RUR. */
    public final boolean isForeignCurrency() {
        return this.foreignCurrency;
    }

    /** The account number, the same as the personal account. */
    public final String getAccountNumber() {
        return this.personalAccount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequisitesModel)) {
            return false;
        }
        RequisitesModel that = (RequisitesModel) other;
        // Compares all sixteen fields, each nullable one through areEqual, so two nulls match. A
        // null and an empty string do not match: a kpp of null against a kpp of "" makes the
        // models unequal.
        return Intrinsics.areEqual(this.branchId, that.branchId)
                && Intrinsics.areEqual(this.payeeInn, that.payeeInn)
                && Intrinsics.areEqual(this.kpp, that.kpp)
                && Intrinsics.areEqual(this.registration, that.registration)
                && Intrinsics.areEqual(this.personalAccount, that.personalAccount)
                && Intrinsics.areEqual(this.accountType, that.accountType)
                && Intrinsics.areEqual(this.bic, that.bic)
                && Intrinsics.areEqual(this.bankName, that.bankName)
                && Intrinsics.areEqual(this.payerName, that.payerName)
                && Intrinsics.areEqual(this.payeeName, that.payeeName)
                && Intrinsics.areEqual(this.corrAccount, that.corrAccount)
                && Intrinsics.areEqual(this.payeeNameEn, that.payeeNameEn)
                && Intrinsics.areEqual(this.payerAccount, that.payerAccount)
                && Intrinsics.areEqual(this.bankNameEn, that.bankNameEn)
                && Intrinsics.areEqual(this.swift, that.swift)
                && this.foreignCurrency == that.foreignCurrency;
    }

    @Override
    public int hashCode() {
        // Uses branchId, registration and personalAccount without null guards, which the
        // constructor's checks allow; each other field adds 0 when null. The order follows the
        // field list, so reordering these lines changes hash values but not equality.
        int result = this.branchId.hashCode();
        result = result * 31 + (this.payeeInn == null ? 0 : this.payeeInn.hashCode());
        result = result * 31 + (this.kpp == null ? 0 : this.kpp.hashCode());
        result = result * 31 + this.registration.hashCode();
        result = result * 31 + this.personalAccount.hashCode();
        result = result * 31 + (this.accountType == null ? 0 : this.accountType.hashCode());
        result = result * 31 + (this.bic == null ? 0 : this.bic.hashCode());
        result = result * 31 + (this.bankName == null ? 0 : this.bankName.hashCode());
        result = result * 31 + (this.payerName == null ? 0 : this.payerName.hashCode());
        result = result * 31 + (this.payeeName == null ? 0 : this.payeeName.hashCode());
        result = result * 31 + (this.corrAccount == null ? 0 : this.corrAccount.hashCode());
        result = result * 31 + (this.payeeNameEn == null ? 0 : this.payeeNameEn.hashCode());
        result = result * 31 + (this.payerAccount == null ? 0 : this.payerAccount.hashCode());
        result = result * 31 + (this.bankNameEn == null ? 0 : this.bankNameEn.hashCode());
        result = result * 31 + (this.swift == null ? 0 : this.swift.hashCode());
        // The flag adds 1231 when true and 1237 when false, so two models differing only in
        // foreignCurrency usually hash apart.
        result = result * 31 + Boolean.hashCode(this.foreignCurrency);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, printing absent ones as "null".
        return "RequisitesModel(" + "branchId=" + this.branchId + ", " + "payeeInn=" + this.payeeInn + ", " + "kpp=" + this.kpp + ", " + "registration=" + this.registration + ", " + "personalAccount=" + this.personalAccount + ", " + "accountType=" + this.accountType + ", " + "bic=" + this.bic + ", " + "bankName=" + this.bankName + ", " + "payerName=" + this.payerName + ", " + "payeeName=" + this.payeeName + ", " + "corrAccount=" + this.corrAccount + ", " + "payeeNameEn=" + this.payeeNameEn + ", " + "payerAccount=" + this.payerAccount + ", " + "bankNameEn=" + this.bankNameEn + ", " + "swift=" + this.swift + ", " + "foreignCurrency=" + this.foreignCurrency + ")";
    }
}
