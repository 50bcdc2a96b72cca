/*
 * Immutable value holding a rate id, the rate text and a description, with equals, hashCode and
 * toString all based on these three fields.
 */
package app.tax;

import kotlin.jvm.internal.Intrinsics;

public final class NdflRateUiModel {
    private final String description;
    private final int rateId;
    private final String rateValue;

    /**
     * rate and description throw at once on null; id accepts any int.
     */
    public NdflRateUiModel(int id, String rate, String description) {
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(description, "description");
        this.rateId = id;
        this.rateValue = rate;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getRateId() {
        return this.rateId;
    }

    public final String getRateValue() {
        return this.rateValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NdflRateUiModel)) {
            return false;
        }
        NdflRateUiModel ndflRateUiModel = (NdflRateUiModel) other;
        // Compares the int first and then the two strings through a null-tolerant equality check.
        if (this.rateId != ndflRateUiModel.rateId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.rateValue, (Object) ndflRateUiModel.rateValue)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.description, (Object) ndflRateUiModel.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: id 1, rate "a", description "b" gives (1*31+97)*31+98 = 4066, since "a"
        // hashes to 97 and "b" to 98.
        return (((Integer.hashCode(this.rateId) * 31) + this.rateValue.hashCode()) * 31) + this.description.hashCode();
    }

    @Override
    public String toString() {
        int id = this.rateId;
        String rate = this.rateValue;
        String description = this.description;
        // The printed labels id and rate match the constructor parameter names, not the field
        // names rateId and rateValue.
        return "NdflRateUiModel(id=" + id + ", rate=" + rate + ", description=" + description + ")";
    }
}
