/*
 * Holds seven integer password limits as an immutable value, with equality, hashing and text all
 * built from every one of them. The constructor stores each limit as given, and the getters return
 * them unchanged, so any checking of a password against these limits happens in the code that
 * reads them.
 */
package model;

/**
 * Password rules a new signing-key password must meet: its length limits and the least numbers of
 * digits, lowercase, uppercase and special characters, and the most repeated characters in a row.
 */
public final class ConfigModel {
    private final int minLength;
    private final int maxLength;
    private final int minDigits;
    private final int minLowercase;
    private final int minUppercase;
    private final int maxRepeatedChars;
    private final int minSpecialChars;

    /**
     * Arguments come in the same order as the fields, and no range check is made, so a minimum
     * above its maximum or a negative count is kept as passed.
     */
    public ConfigModel(int minLength, int maxLength, int minDigits, int minLowercase, int minUppercase, int maxRepeatedChars, int minSpecialChars) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.minDigits = minDigits;
        this.minLowercase = minLowercase;
        this.minUppercase = minUppercase;
        this.maxRepeatedChars = maxRepeatedChars;
        this.minSpecialChars = minSpecialChars;
    }

    public final int getMinLength() {
        return this.minLength;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    public final int getMinDigits() {
        return this.minDigits;
    }

    public final int getMinLowercase() {
        return this.minLowercase;
    }

    public final int getMinUppercase() {
        return this.minUppercase;
    }

    public final int getMaxRepeatedChars() {
        return this.maxRepeatedChars;
    }

    public final int getMinSpecialChars() {
        return this.minSpecialChars;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigModel)) {
            return false;
        }
        ConfigModel that = (ConfigModel) other;
        // Two configs are equal only when all seven limits match, field by field.
        return this.minLength == that.minLength && this.maxLength == that.maxLength && this.minDigits == that.minDigits
                && this.minLowercase == that.minLowercase && this.minUppercase == that.minUppercase
                && this.maxRepeatedChars == that.maxRepeatedChars && this.minSpecialChars == that.minSpecialChars;
    }

    @Override
    public int hashCode() {
        // Each limit is folded in with the factor 31 in field order, and int overflow wraps; for
        // example a minLength of 1 with every other limit 0 gives 31 to the sixth power,
        // 887503681.
        return (((((this.minLength * 31 + this.maxLength) * 31 + this.minDigits) * 31 + this.minLowercase) * 31 + this.minUppercase) * 31 + this.maxRepeatedChars) * 31 + this.minSpecialChars;
    }

    @Override
    public String toString() {
        return "ConfigModel(minLength=" + this.minLength + ", maxLength=" + this.maxLength + ", minDigits=" + this.minDigits + ", minLowercase=" + this.minLowercase
                + ", minUppercase=" + this.minUppercase + ", maxRepeatedChars=" + this.maxRepeatedChars + ", minSpecialChars=" + this.minSpecialChars + ")";
    }
}
