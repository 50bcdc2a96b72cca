/*
 * Holds one limit entry as an immutable value of eight required strings: identifiers, a type and a
 * period each in a Ru and an En form, and a maximum amount kept as text. The constructor rejects
 * any null argument before assigning fields. equals, hashCode and toString cover all eight fields
 * in declaration order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ObdeDexLimitModel {
    private final String id;
    private final String limitCode;
    private final String appearanceId;
    private final String typeRu;
    private final String periodRu;
    /**
     * Stored as text, not as a number, so callers must parse it themselves. Equality compares
     * exact characters, so "100" and "100.00" are different limits.
     */
    private final String maxAmount;
    private final String typeEn;
    private final String periodEn;

    public ObdeDexLimitModel(String id, String limitCode, String appearanceId, String typeRu, String periodRu, String maxAmount, String typeEn, String periodEn) {
        // All eight arguments are checked before any assignment, so a single null leaves no object
        // built.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(limitCode, "limitCode");
        Intrinsics.checkNotNullParameter(appearanceId, "appearanceId");
        Intrinsics.checkNotNullParameter(typeRu, "typeRu");
        Intrinsics.checkNotNullParameter(periodRu, "periodRu");
        Intrinsics.checkNotNullParameter(maxAmount, "maxAmount");
        Intrinsics.checkNotNullParameter(typeEn, "typeEn");
        Intrinsics.checkNotNullParameter(periodEn, "periodEn");
        this.id = id;
        this.limitCode = limitCode;
        this.appearanceId = appearanceId;
        this.typeRu = typeRu;
        this.periodRu = periodRu;
        this.maxAmount = maxAmount;
        this.typeEn = typeEn;
        this.periodEn = periodEn;
    }

    public final String getAppearanceId() {
        return this.appearanceId;
    }

    public final String getMaxAmount() {
        return this.maxAmount;
    }

    public final String getPeriodEn() {
        return this.periodEn;
    }

    public final String getPeriodRu() {
        return this.periodRu;
    }

    public final String getTypeEn() {
        return this.typeEn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObdeDexLimitModel)) {
            return false;
        }
        ObdeDexLimitModel that = (ObdeDexLimitModel) other;
        // Fields are compared in declaration order, and the first differing one ends the check
        // with false.
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limitCode, that.limitCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appearanceId, that.appearanceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeRu, that.typeRu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.periodRu, that.periodRu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxAmount, that.maxAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeEn, that.typeEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.periodEn, that.periodEn)) {
            return false;
        }
        return true;
    }

    public final String getTypeRu() {
        return this.typeRu;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in equals order. For example, if every field were the single
        // character "a" (hash 97), the first step would give 97 * 31 + 97 = 3104 before
        // appearanceId is added.
        return ((((((this.id.hashCode() * 31 + this.limitCode.hashCode()) * 31 + this.appearanceId.hashCode()) * 31 + this.typeRu.hashCode()) * 31 + this.periodRu.hashCode())
                * 31 + this.maxAmount.hashCode()) * 31 + this.typeEn.hashCode()) * 31 + this.periodEn.hashCode();
    }

    @Override
    public String toString() {
        return "ObdeDexLimitModel(id=" + this.id + ", limitCode=" + this.limitCode + ", appearanceId=" + this.appearanceId + ", typeRu=" + this.typeRu
                + ", periodRu=" + this.periodRu + ", maxAmount=" + this.maxAmount + ", typeEn=" + this.typeEn + ", periodEn=" + this.periodEn + ")";
    }
}
