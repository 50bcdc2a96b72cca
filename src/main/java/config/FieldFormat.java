/*
 * Holds the five input settings of a document field as an immutable value; some are exposed under
 * more than one getter name returning the same field. copy builds a new instance from all five
 * values. copy$default first swaps in the current value for each argument whose mask bit is set.
 * equals and hashCode cover all five fields.
 */
package config;

import kotlin.jvm.internal.Intrinsics;

/**
 * How a document field is typed in: the Android input type, the maximum length, the characters
 * allowed, the digits after the decimal separator (0 for none) and whether letters are forced to
 * capitals.
 */
public final class FieldFormat {
    private final int inputType;
    private final int maxLength;
    private final String allowedChars;
    private final int decimals;
    private final boolean allCaps;

    /**
     * Only allowedChars is checked for null; maxLength and decimals are stored as given, with no
     * range check.
     */
    public FieldFormat(int inputType, int maxLength, String allowedChars, int decimals, boolean allCaps) {
        Intrinsics.checkNotNullParameter(allowedChars, "allowedChars");
        this.inputType = inputType;
        this.maxLength = maxLength;
        this.allowedChars = allowedChars;
        this.decimals = decimals;
        this.allCaps = allCaps;
    }

    public final int getInputType() {
        return this.inputType;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    public final String getAllowedChars() {
        return this.allowedChars;
    }

    /**
     * getAllowedCharacters and getPattern return the same string as getAllowedChars, and the three
     * decimal getters below all return the same count.
     */
    public final String getAllowedCharacters() {
        return this.allowedChars;
    }

    public final String getPattern() {
        return this.allowedChars;
    }

    public final int getDecimals() {
        return this.decimals;
    }

    public final int getDecimalDigits() {
        return this.decimals;
    }

    public final int getFractionDigits() {
        return this.decimals;
    }

    public final boolean isAllCaps() {
        return this.allCaps;
    }

    public final FieldFormat copy(int inputType, int maxLength, String allowedChars, int decimals, boolean allCaps) {
        return new FieldFormat(inputType, maxLength, allowedChars, decimals, allCaps);
    }

    /**
     * Each set bit of mask (1, 2, 4, 8, 16 in parameter order) keeps the current value.
     */
    public static /* synthetic */ FieldFormat copy$default(FieldFormat format, int inputType, int maxLength, String allowedChars, int decimals, boolean allCaps, int mask, Object marker) {
        // Example: mask 5 is bits 1 and 4, so inputType and allowedChars keep their current values
        // while maxLength, decimals and allCaps come from the arguments.
        if ((mask & 1) != 0) {
            inputType = format.inputType;
        }
        if ((mask & 2) != 0) {
            maxLength = format.maxLength;
        }
        if ((mask & 4) != 0) {
            allowedChars = format.allowedChars;
        }
        if ((mask & 8) != 0) {
            decimals = format.decimals;
        }
        if ((mask & 16) != 0) {
            allCaps = format.allCaps;
        }
        return format.copy(inputType, maxLength, allowedChars, decimals, allCaps);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldFormat)) {
            return false;
        }
        FieldFormat that = (FieldFormat) other;
        return this.inputType == that.inputType && this.maxLength == that.maxLength && Intrinsics.areEqual(this.allowedChars, that.allowedChars) && this.decimals == that.decimals && this.allCaps == that.allCaps;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with 31 as multiplier in declaration order, with allCaps as 1 or
        // 0, matching the fields equals compares.
        return (((this.inputType * 31 + this.maxLength) * 31 + this.allowedChars.hashCode()) * 31 + this.decimals) * 31 + (this.allCaps ? 1 : 0);
    }
}
