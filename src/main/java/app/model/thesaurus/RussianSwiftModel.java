package app.model.thesaurus;

import kotlin.jvm.internal.Intrinsics;

/**
 * A Russian bank from the BIC (RUSSIAN_SWIFT) thesaurus: its BIC, name, correspondent account and
 * whether it is a Federal Treasury office.
 */
public final class RussianSwiftModel {
    private final String bic;
    private final String name;
    private final String account;
    private final boolean federalTreasury;

    public RussianSwiftModel(String bic, String name, String account, boolean federalTreasury) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(account, "account");
        this.bic = bic;
        this.name = name;
        this.account = account;
        this.federalTreasury = federalTreasury;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getSwift() {
        return this.bic;
    }

    public final String getName() {
        return this.name;
    }

    public final String getBankName() {
        return this.name;
    }

    /**
     * The bank's correspondent account.
     */
    public final String getAccount() {
        return this.account;
    }

    public final boolean isFederalTreasury() {
        return this.federalTreasury;
    }

    public final boolean isFederal() {
        return this.federalTreasury;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RussianSwiftModel)) {
            return false;
        }
        RussianSwiftModel that = (RussianSwiftModel) other;
        return Intrinsics.areEqual(this.bic, that.bic) && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.account, that.account) && this.federalTreasury == that.federalTreasury;
    }

    @Override
    public int hashCode() {
        return ((this.bic.hashCode() * 31 + this.name.hashCode()) * 31 + this.account.hashCode()) * 31 + Boolean.hashCode(this.federalTreasury);
    }

    @Override
    public String toString() {
        return "RussianSwiftModel(bic=" + this.bic + ", name=" + this.name + ", account=" + this.account + ", federalTreasury=" + this.federalTreasury + ")";
    }
}
