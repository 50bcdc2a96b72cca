/*
 * Holds the largest amount allowed for a refund, together with a success flag. The amount is
 * required, and both values take part in equality and hashing.
 */
package app.model;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SbpRefundMaxAmount {
    
    private final BigDecimal amountLimit;
    private final boolean success;

    public SbpRefundMaxAmount(boolean success, BigDecimal amountLimit) {
        Intrinsics.checkNotNullParameter(amountLimit, "amountLimit");
        this.success = success;
        this.amountLimit = amountLimit;
    }

    @NotNull
    public final BigDecimal getAmountLimit() {
        return this.amountLimit;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof SbpRefundMaxAmount)) {
                return false;
            }
            SbpRefundMaxAmount that = (SbpRefundMaxAmount) other;
            if (this.success != that.success) {
                return false;
            }
            // BigDecimal equality also compares scale, so limits of 100.0 and 100.00 make two
            // objects unequal.
            if (!Intrinsics.areEqual(this.amountLimit, that.amountLimit)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false. So true with a limit hashing to h
        // gives 1231 * 31 + h = 38161 + h.
        return Boolean.hashCode(success) * 31 + this.amountLimit.hashCode();
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SbpRefundMaxAmount(isSuccess=");
        builder.append(this.success);
        builder.append(", amountLimit=");
        builder.append(this.amountLimit);
        builder.append(')');
        return builder.toString();
    }
}
