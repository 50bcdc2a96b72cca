/*
 * Immutable entry pairing an int id with a rate and a description, both required non-null text,
 * with value equality over all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class NdflRateModel {
    private final int id;
    /**
     * The rate is kept as text, not as a number, so equals compares characters: "13" and "13.0"
     * count as different rates here.
     */
    private final String rate;
    private final String description;

    public NdflRateModel(int id, String rate, String description) {
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.rate = rate;
        this.description = description;
    }

public final String getDescription() {
        return this.description;
    }

public final int getId() {
        return this.id;
    }

public final String getRate() {
        return this.rate;
    }

public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NdflRateModel)) {
            return false;
        }
        NdflRateModel ndflRateModel = (NdflRateModel) other;
        if (this.id != ndflRateModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, ndflRateModel.rate)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, ndflRateModel.description);
    }

public int hashCode() {
        // Integer.hashCode returns the id itself. For example, id 1, rate "a" (hash 97) and
        // description "b" (hash 98) give (1*31+97)*31+98 = 4066.
        return (((Integer.hashCode(this.id) * 31) + this.rate.hashCode()) * 31) + this.description.hashCode();
    }

public String toString() {
        return "NdflRateModel(id=" + this.id + ", rate=" + this.rate + ", description=" + this.description + ')';
    }
}
