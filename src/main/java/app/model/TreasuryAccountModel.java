/*
 * Immutable value object for an account: account number, bank BIC and bank name, all non-null
 * Strings. Equality and hashing cover all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TreasuryAccountModel {
    private final String accountNumber;
    private final String bankBic;
    private final String bankName;

    /**
     * All three parameters are Strings, so passing them in the wrong order compiles without error.
     */
    public TreasuryAccountModel(String accountNumber, String bankBic, String bankName) {
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        this.accountNumber = accountNumber;
        this.bankBic = bankBic;
        this.bankName = bankName;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TreasuryAccountModel)) return false;
        TreasuryAccountModel that = (TreasuryAccountModel) other;
        if (!Intrinsics.areEqual(this.accountNumber, that.accountNumber)) return false;
        if (!Intrinsics.areEqual(this.bankBic, that.bankBic)) return false;
        if (!Intrinsics.areEqual(this.bankName, that.bankName)) return false;
        return true;
    }

    public final int hashCode() {
        // Computes (accountNumber*31 + bankBic)*31 + bankName. It uses only String hashes, so the
        // value is the same in every run.
        return this.bankName.hashCode() + ((this.bankBic.hashCode() + (this.accountNumber.hashCode() * 31)) * 31);
    }

    public final String toString() {
        String accountNumber = this.accountNumber;
        String bankBic = this.bankBic;
        String bankName = this.bankName;
        StringBuilder sb = new StringBuilder("TreasuryAccountModel(accountNumber=");
        sb.append(accountNumber);
        sb.append(", bankBic=");
        sb.append(bankBic);
        sb.append(", bankName=");
        sb.append(bankName);
        return sb.append(")").toString();
    }
}
