/*
 * Immutable value holding a bank's id and name and an optional address, country code and city. Its
 * equality and hash cover all five fields.
 */
package banks;

import kotlin.jvm.internal.Intrinsics;

/**
 * A foreign (SWIFT) bank as the requisites forms take it: the id is the bank's SWIFT/BIC code.
 */
public final class BankInfo {
    private final String id;
    private final String name;
    private final String address;
    private final String countryCode;
    private final String city;

    public BankInfo(String id, String name, String address, String countryCode, String city) {
        // A null id or name fails here, while address, countryCode and city may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.address = address;
        this.countryCode = countryCode;
        this.city = city;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCity() {
        return this.city;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankInfo)) {
            return false;
        }
        BankInfo that = (BankInfo) other;
        // areEqual treats two nulls as equal, so an optional field that is absent on both sides
        // still matches.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.address, that.address) && Intrinsics.areEqual(this.countryCode, that.countryCode)
                && Intrinsics.areEqual(this.city, that.city);
    }

    @Override
    public int hashCode() {
        // id and name are hashed directly because the constructor rejects null for them. Each
        // nullable field adds 0 when null, which keeps hashCode consistent with equals.
        int result = (this.id.hashCode() * 31) + this.name.hashCode();
        result = (result * 31) + (this.address == null ? 0 : this.address.hashCode());
        result = (result * 31) + (this.countryCode == null ? 0 : this.countryCode.hashCode());
        return (result * 31) + (this.city == null ? 0 : this.city.hashCode());
    }

    @Override
    public String toString() {
        // Absent optional fields print as the text null.
        return "BankInfo(id=" + this.id + ", name=" + this.name + ", address=" + this.address + ", countryCode=" + this.countryCode + ", city=" + this.city + ")";
    }
}
