/*
 * Holds the requisite model and two display flags as an immutable value. equals and hashCode cover
 * all three fields, and copy$default builds a changed copy from the current state.
 */
package model;

import app.employee.model.AccountModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of the requisite edit screen: the requisite, whether the account choice field is shown
 * (the bank has several accounts) and whether the account can be typed in.
 */
public final class AccountViewState {
    private final AccountModel account;
    private final boolean fieldVisible;
    private final boolean accountEnabled;

    /**
     * The account must not be null and is checked before any field is set; the two flags are plain
     * booleans.
     */
    public AccountViewState(AccountModel account, boolean fieldVisible, boolean accountEnabled) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
        this.fieldVisible = fieldVisible;
        this.accountEnabled = accountEnabled;
    }

    /**
     * Each set mask bit keeps this state's value instead of the argument: 1 keeps the account, 2
     * keeps fieldVisible, 4 keeps accountEnabled. For example, mask 3 with accountEnabled=false
     * keeps the account and the visibility and only switches typing off. The marker is not read.
     */
    public static AccountViewState copy$default(AccountViewState state, AccountModel account, boolean fieldVisible, boolean accountEnabled, int mask, Object marker) {
        return new AccountViewState((mask & 1) != 0 ? state.account : account,
                (mask & 2) != 0 ? state.fieldVisible : fieldVisible,
                (mask & 4) != 0 ? state.accountEnabled : accountEnabled);
    }

    public final AccountModel getAccount() {
        return this.account;
    }

    /**
     * Same account as getAccount, under another name.
     */
    public final AccountModel getModel() {
        return this.account;
    }

    public final boolean getFieldVisible() {
        return this.fieldVisible;
    }

    public final boolean getAccountEnabled() {
        return this.accountEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountViewState)) {
            return false;
        }
        AccountViewState that = (AccountViewState) other;
        return Intrinsics.areEqual(this.account, that.account) && this.fieldVisible == that.fieldVisible && this.accountEnabled == that.accountEnabled;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with factor 31. Boolean.hashCode gives 1231 for true and 1237
        // for false, so flipping either flag changes the hash.
        return (this.account.hashCode() * 31 + Boolean.hashCode(this.fieldVisible)) * 31 + Boolean.hashCode(this.accountEnabled);
    }

    @Override
    public String toString() {
        return "AccountViewState(account=" + this.account + ", fieldVisible=" + this.fieldVisible + ", accountEnabled=" + this.accountEnabled + ")";
    }
}
