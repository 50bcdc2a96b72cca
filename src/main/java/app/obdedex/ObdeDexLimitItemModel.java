/*
 * Immutable value holding one limit entry: an identifier, a period, a type and optional current
 * and maximum BigDecimal amounts. As a ContentItem it reports appearanceId as its identity and its
 * whole hashCode as its content. Two items with the same id but any differing field therefore
 * usually report different content. equals and hashCode cover all five fields.
 */
package app.obdedex;

import java.math.BigDecimal;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

public final class ObdeDexLimitItemModel implements ContentItem {
    private final String appearanceId;
    private final BigDecimal amount;
    private final BigDecimal maxAmount;
    private final String period;
    private final String type;

    public ObdeDexLimitItemModel(String appearanceId, BigDecimal maxAmount, String period, String type, BigDecimal amount) {
        // Only appearanceId, period and type are null-checked. maxAmount and amount may be null,
        // and equals, hashCode and toString handle that case.
        Intrinsics.checkNotNullParameter(appearanceId, "appearanceId");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(type, "type");
        this.appearanceId = appearanceId;
        this.maxAmount = maxAmount;
        this.period = period;
        this.type = type;
        this.amount = amount;
    }

    @Override
    public String id() {
        return this.appearanceId;
    }

    @Override
    public Integer content() {
        // Boxes the full hashCode, so the content value changes whenever any field changes,
        // barring a hash collision.
        return Integer.valueOf(hashCode());
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getAppearanceId() {
        return this.appearanceId;
    }

    public final BigDecimal getMaxAmount() {
        return this.maxAmount;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObdeDexLimitItemModel)) {
            return false;
        }
        ObdeDexLimitItemModel obdeDexLimitItemModel = (ObdeDexLimitItemModel) other;
        // BigDecimal equality is scale-sensitive, so amounts of 1.0 and 1.00 make two items
        // unequal. Because BigDecimal.hashCode also depends on scale, the two usually give
        // different content values too.
        return Intrinsics.areEqual(this.appearanceId, obdeDexLimitItemModel.appearanceId) && Intrinsics.areEqual(this.maxAmount, obdeDexLimitItemModel.maxAmount) && Intrinsics.areEqual(this.period, obdeDexLimitItemModel.period) && Intrinsics.areEqual(this.type, obdeDexLimitItemModel.type) && Intrinsics.areEqual(this.amount, obdeDexLimitItemModel.amount);
    }

    @Override
    public int hashCode() {
        int hashCode = this.appearanceId.hashCode() * 31;
        BigDecimal bigDecimal = this.maxAmount;
        int hashCode2 = (((((hashCode + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31) + this.period.hashCode()) * 31) + this.type.hashCode()) * 31;
        BigDecimal bigDecimal2 = this.amount;
        return hashCode2 + (bigDecimal2 != null ? bigDecimal2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ObdeDexLimitItemModel(appearanceId=" + this.appearanceId + ", maxAmount=" + this.maxAmount + ", period=" + this.period + ", type=" + this.type + ", amount=" + this.amount + ")";
    }
}
