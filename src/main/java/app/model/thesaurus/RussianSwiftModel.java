/*
 * Holds one bank from the BIC thesaurus, both as plain bank data and through ThesaurusModel, where
 * the id, the code and the item id are all the BIC. It is Parcelable and writes its four fields in
 * a fixed order that the creator reads back. equals and hashCode both cover all four fields.
 */
package app.model.thesaurus;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import thesaurus.ThesaurusModel;

/**
 * A Russian bank from the BIC (RUSSIAN_SWIFT) thesaurus: its BIC, name, correspondent account and
 * whether it is a Federal Treasury office. As a thesaurus record its id and code are the BIC and
 * its secondary text is the correspondent account.
 */
public final class RussianSwiftModel implements ThesaurusModel {
    public static final Parcelable.Creator<RussianSwiftModel> CREATOR = new ParcelCreator();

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

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public String getId() {
        return this.bic;
    }

    @Override
    public String getCode() {
        return this.bic;
    }

    @Override
    public String getSecondaryField() {
        return this.account;
    }

    @Override
    public Object content() {
        // The content key is the hash of all four fields, so a record with the same BIC but a new
        // name, account or treasury flag counts as changed. Unequal records can still share a
        // hash.
        return Integer.valueOf(hashCode());
    }

    @Override
    public Object id() {
        // Identity is the BIC alone, so two records with the same BIC count as the same item.
        return this.bic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.bic);
        out.writeString(this.name);
        out.writeString(this.account);
        // The flag is written as an int, 1 for true and 0 for false, and createFromParcel reads
        // any non-zero value as true.
        out.writeInt(this.federalTreasury ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator<RussianSwiftModel> {
        @Override
        public RussianSwiftModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow writeToParcel's order:
            // BIC, name, account, flag. A null string read here fails the constructor's checks.
            return new RussianSwiftModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public RussianSwiftModel[] newArray(int size) {
            return new RussianSwiftModel[size];
        }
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
        // The usual 31-multiplier hash over the same four fields that equals compares. For
        // example, two records that differ only in the flag differ only in the last term,
        // Boolean.hashCode.
        return ((this.bic.hashCode() * 31 + this.name.hashCode()) * 31 + this.account.hashCode()) * 31 + Boolean.hashCode(this.federalTreasury);
    }

    @Override
    public String toString() {
        return "RussianSwiftModel(bic=" + this.bic + ", name=" + this.name + ", account=" + this.account + ", federalTreasury=" + this.federalTreasury + ")";
    }
}
