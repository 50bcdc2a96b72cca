/*
 * Immutable value holding a recipient's name, INN, KPP, account and bank BIC, with plain getters,
 * two aliases, field-by-field equals and hashCode, and a toString that lists every field.
 */
package app.recipient.item;

import kotlin.jvm.internal.Intrinsics;

public final class RecipientItemModel {
    private final String account;
    private final String bicBank;
    private final String inn;
    private final String kpp;
    private final String name;

    /**
     * Parameters run name, inn, kpp, account, bicBank, unlike the field declarations, so
     * positional callers must follow this order; each argument is checked for null.
     */
    public RecipientItemModel(String name, String inn, String kpp, String account, String bicBank) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(kpp, "kpp");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(bicBank, "bicBank");
        this.name = name;
        this.inn = inn;
        this.kpp = kpp;
        this.account = account;
        this.bicBank = bicBank;
    }

    /**
     * An organization recipient is known by its tax id (INN); a private person's template has none.
     */
    public final String getOrganizationId() {
        // Returns the same value as getInn.
        return this.inn;
    }

    /**
     * The organization's registration reason code (KPP), which only organizations have.
     */
    public final String getOrganizationCode() {
        // Returns the same value as getKpp.
        return this.kpp;
    }

    public final String getName() {
        return this.name;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getBicBank() {
        return this.bicBank;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecipientItemModel)) {
            return false;
        }
        RecipientItemModel that = (RecipientItemModel) other;
        // Fields are compared in constructor order, name first, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inn, that.inn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kpp, that.kpp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, that.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bicBank, that.bicBank)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the five field hashes in constructor order with multiplier 31; the
        // constructor's null checks let each field's hashCode be called directly.
        return (((((((this.name.hashCode() * 31) + this.inn.hashCode()) * 31) + this.kpp.hashCode()) * 31) + this.account.hashCode()) * 31) + this.bicBank.hashCode();
    }

    @Override
    public String toString() {
        return "RecipientItemModel(name=" + this.name + ", inn=" + this.inn + ", kpp=" + this.kpp + ", account=" + this.account + ", bicBank=" + this.bicBank + ")";
    }
}
