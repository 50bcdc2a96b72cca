/*
 * Holds one bank's name, BIC and correspondent account, each checked non-null at construction; the
 * two-argument constructor stores an empty string as the account.
 */
package app.bank;

import kotlin.jvm.internal.Intrinsics;

/**
 * A bank to pick in a bank field: its name, BIC and correspondent account ("" when not known).
 */
public final class BankItem {
    private final String name;
    private final String bic;
    private final String account;

    public BankItem(String name, String bic, String account) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(account, "account");
        this.name = name;
        this.bic = bic;
        this.account = account;
    }

    public BankItem(String name, String bic) {
        this(name, bic, "");
    }

    public final String getName() {
        return this.name;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getAccount() {
        return this.account;
    }

    /**
     * Returns the same field as getAccount.
     */
    public final String getAccountNumber() {
        return this.account;
    }
}
