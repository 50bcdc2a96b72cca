/*
 * Holds two non-null strings, each checked when constructed, and compares instances by value:
 * equals, hashCode and toString all use both fields, so two models built for the same branch and
 * account are equal and hash alike.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the payment limits screen needs of an account: the branch it is kept in and its number.
 */
public final class LimitsModel {
    private final String branchId;
    private final String accountNumber;

    public LimitsModel(String branchId, String accountNumber) {
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        this.branchId = branchId;
        this.accountNumber = accountNumber;
    }

    public final String getBranchId() {
        return this.branchId;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LimitsModel)) {
            return false;
        }
        LimitsModel model = (LimitsModel) other;
        return Intrinsics.areEqual(this.branchId, model.branchId) && Intrinsics.areEqual(this.accountNumber, model.accountNumber);
    }

    @Override
    public int hashCode() {
        // Both fields are non-null from the constructor, so neither hashCode call can throw; e.g.
        // branchId hashing to 1 and accountNumber to 2 gives 1*31+2 = 33.
        return (this.branchId.hashCode() * 31) + this.accountNumber.hashCode();
    }

    @Override
    public String toString() {
        return "LimitsModel(branchId=" + this.branchId + ", accountNumber=" + this.accountNumber + ")";
    }
}
