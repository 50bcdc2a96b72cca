/*
 * Immutable SWIFT bank record that can travel in a Parcel and serve as a thesaurus entry. Its id
 * doubles as the code and as the item id, and content() is derived from a hash over all six
 * fields. Parcelling writes the six strings in field order, and CREATOR reads them back in that
 * order into the main constructor, whose null checks reject a missing value.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.StringExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import thesaurus.ThesaurusModel;

/**
 * A bank of the SWIFT thesaurus: its SWIFT/BIC code (the record's id and code), name, country
 * code, city and address. The list shows it as "code - name"; the requisites forms take the rest.
 */
public final class BankModel implements ThesaurusModel {
    /**
     * Parcelable requires this static field; the platform uses it to rebuild banks from a Parcel.
     */
    public static final Parcelable.Creator<BankModel> CREATOR = new ParcelCreator();

    private final String id;
    private final String name;
    private final String secondaryField;
    private final String countryCode;
    private final String city;
    private final String address;

    /**
     * No field may be null, and each check throws before any field is assigned.
     */
    public BankModel(String id, String name, String secondaryField, String countryCode, String city, String address) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(secondaryField, "secondaryField");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(address, "address");
        this.id = id;
        this.name = name;
        this.secondaryField = secondaryField;
        this.countryCode = countryCode;
        this.city = city;
        this.address = address;
    }

    /**
     * Bit 4 of mask leaves the secondary text empty.
     */
    public BankModel(String id, String name, String secondaryField, String countryCode, String city, String address, int mask, DefaultConstructorMarker marker) {
        // Other mask bits are ignored and the marker is never read; every other argument passes
        // through unchanged.
        this(id, name, (mask & 4) != 0 ? StringExtKt.getEmpty(StringCompanionObject.INSTANCE) : secondaryField, countryCode, city, address);
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getSecondaryField() {
        return this.secondaryField;
    }

    /**
     * A SWIFT bank's code is its id.
     */
    @Override
    public String getCode() {
        return this.id;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getAddress() {
        return this.address;
    }

    @Override
    public Object content() {
        // Boxes hashCode, so two banks equal in all six fields give equal content. A change to any
        // field gives a different content value, hash collisions aside.
        return Integer.valueOf(hashCode());
    }

    @Override
    public Object id() {
        // The item identity is the SWIFT code alone, so two entries with the same code and
        // different details count as one item whose content changed.
        return this.id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here must match the read order in ParcelCreator.createFromParcel;
        // swapping two writes would swap those fields after unparcelling, with no error.
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.secondaryField);
        out.writeString(this.countryCode);
        out.writeString(this.city);
        out.writeString(this.address);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankModel)) {
            return false;
        }
        BankModel that = (BankModel) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.secondaryField, that.secondaryField) && Intrinsics.areEqual(this.countryCode, that.countryCode)
                && Intrinsics.areEqual(this.city, that.city) && Intrinsics.areEqual(this.address, that.address);
    }

    @Override
    public int hashCode() {
        // Combines the six fields with factor 31, in the order equals compares them, so equal
        // banks hash equally.
        int result = (this.id.hashCode() * 31) + this.name.hashCode();
        result = (result * 31) + this.secondaryField.hashCode();
        result = (result * 31) + this.countryCode.hashCode();
        result = (result * 31) + this.city.hashCode();
        return (result * 31) + this.address.hashCode();
    }

    public static final class ParcelCreator implements Parcelable.Creator<BankModel> {
        @Override
        public BankModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the six readString calls fill id, name,
            // secondaryField, countryCode, city and address in the order they were written. A null
            // read fails the constructor's checks.
            return new BankModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public BankModel[] newArray(int size) {
            return new BankModel[size];
        }
    }
}
