/*
 * Carries the outcome of PasswordValidator.validate: one flag per rule, the overall flag, and the
 * rules they were checked against. Each value is set once and only read afterwards.
 */
package app.password;

import kotlin.jvm.internal.Intrinsics;

/**
 * The verdict on one password: valid overall, and each rule of its PasswordRules passed or not.
 * The length flag covers both bounds.
 */
public final class PasswordValidationResult {
    /**
     * Not worked out here; PasswordValidator passes the AND of the six rule flags.
     */
    private final boolean valid;
    /**
     * False when the password is shorter than minLength or longer than maxLength.
     */
    private final boolean lengthValid;
    private final boolean digitsValid;
    private final boolean lowercaseValid;
    private final boolean uppercaseValid;
    /**
     * True when the longest run of one repeated character is at most maxRepeatedChars.
     */
    private final boolean repeatedCharsValid;
    private final boolean specialCharsValid;
    private final PasswordRules rules;

    public PasswordValidationResult(boolean valid, boolean lengthValid, boolean digitsValid, boolean lowercaseValid, boolean uppercaseValid, boolean repeatedCharsValid, boolean specialCharsValid, PasswordRules rules) {
        // The rules are required, so getRules never returns null.
        Intrinsics.checkNotNullParameter(rules, "rules");
        this.valid = valid;
        this.lengthValid = lengthValid;
        this.digitsValid = digitsValid;
        this.lowercaseValid = lowercaseValid;
        this.uppercaseValid = uppercaseValid;
        this.repeatedCharsValid = repeatedCharsValid;
        this.specialCharsValid = specialCharsValid;
        this.rules = rules;
    }

    public final boolean isValid() {
        return this.valid;
    }

    /**
     * Returns the combined length flag, so it is also false for a password that is too short.
     */
    public final boolean isMaxLengthValid() {
        return this.lengthValid;
    }

    public final boolean isDigitsValid() {
        return this.digitsValid;
    }

    public final boolean isLowercaseValid() {
        return this.lowercaseValid;
    }

    public final boolean isUppercaseValid() {
        return this.uppercaseValid;
    }

    public final boolean isRepeatedCharsValid() {
        return this.repeatedCharsValid;
    }

    public final boolean isSpecialCharsValid() {
        return this.specialCharsValid;
    }

    public final PasswordRules getRules() {
        return this.rules;
    }
}
