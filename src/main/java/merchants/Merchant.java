/*
 * Immutable value holding ten non-null strings that describe a merchant. It can be passed in a
 * Parcel: writeToParcel writes the ten strings in field order, and Creator reads them back through
 * the constructor in that same order. equals, hashCode and toString are written by hand over the
 * same ten fields, so equal merchants hash alike. Adding or reordering a field means changing the
 * constructor, equals, hashCode, toString, writeToParcel and createFromParcel together.
 */
package merchants;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * A fast-payments (SBP) merchant of the client: the data shown on its details screen and passed
 * between its screens. Equality and the parcel form cover all ten fields.
 */
public final class Merchant implements Parcelable {
    /**
     * Android looks up this static CREATOR by name to rebuild a Merchant from a Parcel, so it must
     * stay public, static and named exactly CREATOR.
     */
    public static final Parcelable.Creator<Merchant> CREATOR = new Creator();
    private final String name;
    private final String id;
    private final String mccCodeWithName;
    private final String phone;
    private final String country;
    private final String index;
    private final String countryCode;
    private final String countrySubdivisionCode;
    private final String city;
    private final String address;

    /**
     * Every argument is checked for null and the call throws on the first null, so each field is
     * non-null afterwards. hashCode depends on this when it calls hashCode on each field directly.
     */
    public Merchant(String name, String id, String mccCodeWithName, String phone, String country, String index, String countryCode, String countrySubdivisionCode, String city, String address) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mccCodeWithName, "mccCodeWithName");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(index, "index");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(countrySubdivisionCode, "countrySubdivisionCode");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(address, "address");
        this.name = name;
        this.id = id;
        this.mccCodeWithName = mccCodeWithName;
        this.phone = phone;
        this.country = country;
        this.index = index;
        this.countryCode = countryCode;
        this.countrySubdivisionCode = countrySubdivisionCode;
        this.city = city;
        this.address = address;
    }

    public final String getName() {
        return this.name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMccCodeWithName() {
        return this.mccCodeWithName;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getIndex() {
        return this.index;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCountrySubdivisionCode() {
        return this.countrySubdivisionCode;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getAddress() {
        return this.address;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Merchant)) {
            return false;
        }
        Merchant merchant = (Merchant) other;
        // Intrinsics.areEqual is a null-tolerant equals, and every field is compared in the same
        // order as in hashCode.
        return Intrinsics.areEqual(this.name, merchant.name)
                && Intrinsics.areEqual(this.id, merchant.id)
                && Intrinsics.areEqual(this.mccCodeWithName, merchant.mccCodeWithName)
                && Intrinsics.areEqual(this.phone, merchant.phone)
                && Intrinsics.areEqual(this.country, merchant.country)
                && Intrinsics.areEqual(this.index, merchant.index)
                && Intrinsics.areEqual(this.countryCode, merchant.countryCode)
                && Intrinsics.areEqual(this.countrySubdivisionCode, merchant.countrySubdivisionCode)
                && Intrinsics.areEqual(this.city, merchant.city)
                && Intrinsics.areEqual(this.address, merchant.address);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash. After id the result is
        // name.hashCode() * 31 + id.hashCode(). Int overflow simply wraps around, which is
        // harmless for a hash.
        int result = this.name.hashCode();
        result = (result * 31) + this.id.hashCode();
        result = (result * 31) + this.mccCodeWithName.hashCode();
        result = (result * 31) + this.phone.hashCode();
        result = (result * 31) + this.country.hashCode();
        result = (result * 31) + this.index.hashCode();
        result = (result * 31) + this.countryCode.hashCode();
        result = (result * 31) + this.countrySubdivisionCode.hashCode();
        result = (result * 31) + this.city.hashCode();
        result = (result * 31) + this.address.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // All ten fields appear in the output, phone and address included, so anything that logs a
        // Merchant logs those too.
        return "Merchant(name=" + this.name + ", id=" + this.id + ", mccCodeWithName=" + this.mccCodeWithName + ", phone=" + this.phone + ", country=" + this.country + ", index=" + this.index + ", countryCode=" + this.countryCode + ", countrySubdivisionCode=" + this.countrySubdivisionCode + ", city=" + this.city + ", address=" + this.address + ")";
    }

    @Override
    public int describeContents() {
        // The parcel holds only strings and no file descriptors, so there are no special contents
        // to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order of these writes is the parcel format itself; createFromParcel reads ten
        // strings back positionally, so a change here has to be mirrored there.
        out.writeString(this.name);
        out.writeString(this.id);
        out.writeString(this.mccCodeWithName);
        out.writeString(this.phone);
        out.writeString(this.country);
        out.writeString(this.index);
        out.writeString(this.countryCode);
        out.writeString(this.countrySubdivisionCode);
        out.writeString(this.city);
        out.writeString(this.address);
    }

    /**
     * Creator rebuilds each Merchant through the public constructor, so a parcel read runs the
     * same null checks as normal construction.
     */
    public static final class Creator implements Parcelable.Creator<Merchant> {
        @Override
        public Merchant createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // read in the order writeToParcel writes
            return new Merchant(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Merchant[] newArray(int size) {
            // Parcelable uses this to allocate arrays of Merchant; the slots start out null.
            return new Merchant[size];
        }
    }
}
