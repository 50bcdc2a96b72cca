/*
 * Immutable entry with a required code and name and an optional group and commissionType, with
 * value equality over all four fields. commissionType has no getter and counts only in equals,
 * hashCode and toString.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class MccModel {
    private final String code;
    private final String name;
    private final String group;
    private final String commissionType;

    public MccModel(String code, String name, String group, String commissionType) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
        // group and commissionType are not null-checked, so getGroup can return null.
        this.group = group;
        this.commissionType = commissionType;
    }

public final String getCode() {
        return this.code;
    }

public final String getGroup() {
        return this.group;
    }

public final String getName() {
        return this.name;
    }

public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MccModel)) {
            return false;
        }
        MccModel mccModel = (MccModel) other;
        if (!Intrinsics.areEqual(this.code, mccModel.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, mccModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, mccModel.group)) {
            return false;
        }
        return Intrinsics.areEqual(this.commissionType, mccModel.commissionType);
    }

public int hashCode() {
        int result = ((this.code.hashCode() * 31) + this.name.hashCode()) * 31;
        String group = this.group;
        // A null group or commissionType adds 0 to the hash, while equals still treats null and
        // non-null values as different.
        int hashCode = (result + (group == null ? 0 : group.hashCode())) * 31;
        String commissionType = this.commissionType;
        return hashCode + (commissionType != null ? commissionType.hashCode() : 0);
    }

public String toString() {
        return "MccModel(code=" + this.code + ", name=" + this.name + ", group=" + this.group + ", commissionType=" + this.commissionType + ')';
    }
}
