/*
 * Immutable holder for an organization's display data: short and full name, INN, KPP, address and
 * director, all checked as non-null strings at construction. equals compares all six fields and
 * hashCode folds their hashes with multiplier 31, so equal models share a hash. toString prints
 * every field, tax identifiers included.
 */
package organization;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationInfoScreenModel {
    private final String name;
    private final String fullName;
    private final String inn;
    private final String kpp;
    private final String address;
    private final String director;

    /**
     * A null for any field throws at once with the parameter's name, so the getters never return
     * null.
     */
    public OrganizationInfoScreenModel(String name, String fullName, String inn, String kpp, String address, String director) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(kpp, "kpp");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(director, "director");
        this.name = name;
        this.fullName = fullName;
        this.inn = inn;
        this.kpp = kpp;
        this.address = address;
        this.director = director;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getDirector() {
        return this.director;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Stops at the first differing field; the field order affects only how soon that happens.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrganizationInfoScreenModel)) {
            return false;
        }
        OrganizationInfoScreenModel other = (OrganizationInfoScreenModel) o;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(fullName, other.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(inn, other.inn)) {
            return false;
        }
        if (!Intrinsics.areEqual(kpp, other.kpp)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, other.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(director, other.director)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds left to right: for two fields a and b this would be a.hashCode() * 31 +
        // b.hashCode(), and each further field multiplies the running value by 31 again. Int
        // overflow wraps silently.
        return ((((name.hashCode() * 31 + fullName.hashCode()) * 31 + inn.hashCode()) * 31 + kpp.hashCode()) * 31 + address.hashCode()) * 31
                + director.hashCode();
    }

    @Override
    public String toString() {
        return "OrganizationInfoScreenModel(name=" + name + ", fullName=" + fullName + ", inn=" + inn + ", kpp=" + kpp + ", address="
                + address + ", director=" + director + ")";
    }
}
