/*
 * Value object with equality over all three strings. Two suggestions count as the same only when
 * name, INN and account all match, for example in sets or maps.
 */
package payment.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A recipient suggestion for the INN field: the organisation name, its INN and one of its accounts.
 */
public final class AccountItem {
    private final String name;
    private final String inn;
    private final String account;

    public AccountItem(String name, String inn, String account) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(account, "account");
        this.name = name;
        this.inn = inn;
        this.account = account;
    }

    public final String getName() {
        return this.name;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getAccount() {
        return this.account;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountItem)) {
            return false;
        }
        AccountItem that = (AccountItem) other;
        // All three fields are non-null by the constructor checks, so equals is called on them
        // directly.
        return this.name.equals(that.name) && this.inn.equals(that.inn) && this.account.equals(that.account);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields in order with factor 31, so equal items hash alike. For
        // example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (this.name.hashCode() * 31 + this.inn.hashCode()) * 31 + this.account.hashCode();
    }

    @Override
    public String toString() {
        return "AccountItem(name=" + this.name + ", inn=" + this.inn + ", account=" + this.account + ")";
    }
}
