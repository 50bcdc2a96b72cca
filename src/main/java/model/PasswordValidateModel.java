/*
 * Carries an already computed password check to the screen and computes nothing itself: all eight
 * values are stored exactly as passed and never change afterwards. No argument is checked by the
 * constructor.
 */
package model;

/**
 * Screen model of the new signing-key password check: the overall result, one flag per rule and
 * the rules themselves, shown by the cloud-key confirmation screen.
 */
public final class PasswordValidateModel {
    /**
     * Stored separately from the six rule flags; nothing here derives it from them, so whoever
     * builds the model decides whether it means all rules passed.
     */
    private final boolean valid;
    private final boolean lengthValid;
    private final boolean digitsValid;
    private final boolean lowercaseValid;
    private final boolean uppercaseValid;
    private final boolean repeatedCharsValid;
    private final boolean specialCharsValid;
    /**
     * May be null, as the constructor takes it unchecked; readers of getConfig should allow for
     * that.
     */
    private final ConfigModel config;

    public PasswordValidateModel(boolean valid, boolean lengthValid, boolean digitsValid, boolean lowercaseValid, boolean uppercaseValid, boolean repeatedCharsValid, boolean specialCharsValid, ConfigModel config) {
        this.valid = valid;
        this.lengthValid = lengthValid;
        this.digitsValid = digitsValid;
        this.lowercaseValid = lowercaseValid;
        this.uppercaseValid = uppercaseValid;
        this.repeatedCharsValid = repeatedCharsValid;
        this.specialCharsValid = specialCharsValid;
        this.config = config;
    }

    public final boolean isValid() {
        return this.valid;
    }

    public final boolean isLengthValid() {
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

    public final ConfigModel getConfig() {
        return this.config;
    }
}
