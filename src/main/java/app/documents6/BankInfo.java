/*
 * Immutable value holder for one bank's details: an identification code, a name, an account
 * number, a treasury flag and a list of linked EKS account models. The constructor rejects null
 * for the three strings and the list. Equality, hashing and the text form all cover the same five
 * fields, so two instances built from equal values behave the same as map keys and in list
 * comparisons.
 */
package app.documents6;

import app.model.TreasuryAccountModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bank details.
 *
 * @property bic Bank identification code
 * @property name Bank name
 * @property account Account number
 * @property isFederalTreasury True if this is a Federal Treasury account
 * @property eksAccount EKS accounts data
 */
public final class BankInfo {

    private final String bic;

    private final String name;

    private final String account;

    private final boolean isFederalTreasury;

    /**
     * List of linked EKS accounts data
     */
    private final List<TreasuryAccountModel> eksAccount;

    /**
     * Constructor for BankInfo
     */
    public BankInfo(
        String bic, String name, String account, boolean isFederalTreasury, List<TreasuryAccountModel> eksAccount
    ) {
        // Each check throws as soon as its argument is null, before any field is assigned, so an
        // instance never holds a null string or list; isFederalTreasury is a primitive and needs
        // no check.
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(eksAccount, "eksAccount");
        this.bic = bic;
        this.name = name;
        this.account = account;
        this.isFederalTreasury = isFederalTreasury;
        this.eksAccount = eksAccount;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getBic() {
        return this.bic;
    }

    public final List<TreasuryAccountModel> getEksAccount() {
        return this.eksAccount;
    }
    /** The linked EKS accounts under the name the requisite screen reads them by. */
    public final List<TreasuryAccountModel> getBanks() {
        return this.eksAccount;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isFederalTreasury() {
        return this.isFederalTreasury;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BankInfo)) {
            return false;
        } else {
            BankInfo bankInfo = (BankInfo) other;
            // Fields are compared in declaration order and the first mismatch returns false; the
            // list comparison uses the list's own equals, so element order matters.
            if (!Intrinsics.areEqual(bic, bankInfo.bic)) {
                return false;
            } else if (!Intrinsics.areEqual(name, bankInfo.name)) {
                return false;
            } else if (!Intrinsics.areEqual(account, bankInfo.account)) {
                return false;
            } else if (this.isFederalTreasury != bankInfo.isFederalTreasury) {
                return false;
            } else {
                return Intrinsics.areEqual(eksAccount, bankInfo.eksAccount);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with multiplier 31 and needs no null branch because the
        // constructor forbids null; for two fields hashing to 1 and 2 the fold gives 1*31+2 = 33.
        int i = bic.hashCode();
        i = (i * 31 + name.hashCode()) * 31 + account.hashCode();
        i = (i * 31 + Boolean.hashCode(isFederalTreasury));
        i = (i * 31 + eksAccount.hashCode());
        return i;
    }

    @Override
    public String toString() {
        String bicValue = bic;
        String nameValue = name;
        String accountValue = account;
        boolean federalTreasury = isFederalTreasury;
        List eksAccounts = eksAccount;
        // Prints every field, including the whole eksAccount list through its own toString.
        return "BankInfo(bic=" + bicValue + ", name=" + nameValue + ", account=" + accountValue + ", isFederalTreasury="
            + federalTreasury + ", eksAccount=" + eksAccounts + ")";
    }
}
