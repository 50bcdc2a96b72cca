/*
 * Holds the seven limits, each set once in the constructor and only read through its getter;
 * PasswordValidator compares its counts against them.
 */
package app.password;

/**
 * The password policy: length bounds, the least number of digits, lower-case, upper-case and
 * special characters, and the longest run of one repeated character.
 */
public final class PasswordRules {
    /**
     * Both length bounds are inclusive when checked: a password of exactly minLength or maxLength
     * characters passes.
     */
    private final int minLength;
    private final int maxLength;
    private final int minDigits;
    private final int minLowercase;
    private final int minUppercase;
    /**
     * An upper bound on the run length: with 2, "aa" passes and "aaa" fails.
     */
    private final int maxRepeatedChars;
    /**
     * Counted over characters that are neither letters nor digits, so spaces and punctuation count
     * toward it.
     */
    private final int minSpecialChars;

    public PasswordRules(int minLength, int maxLength, int minDigits, int minLowercase, int minUppercase, int maxRepeatedChars, int minSpecialChars) {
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
}
