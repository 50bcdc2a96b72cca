/*
 * validate makes one pass over the password. It puts each character into at most one class and
 * tracks the longest run of equal adjacent characters. It then compares every count with the held
 * rules and packs the flags into a PasswordValidationResult. The validator keeps no state between
 * calls beyond its rules.
 */
package app.password;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks passwords against one PasswordRules. Letters are told apart by Character case; a special
 * character is anything that is neither a letter nor a digit.
 */
public final class PasswordValidator {
    private final PasswordRules rules;

    public PasswordValidator(PasswordRules rules) {
        Intrinsics.checkNotNullParameter(rules, "rules");
        this.rules = rules;
    }

    public final PasswordRules getRules() {
        return this.rules;
    }

    public final PasswordValidationResult validate(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        int digits = 0;
        int lowercase = 0;
        int uppercase = 0;
        int special = 0;
        int longestRun = 0;
        int run = 0;
        // An empty password skips the loop: every count and longestRun stay 0, so it passes the
        // repeat rule and fails any minimum above 0.
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            // The order matters. A letter with no case matches neither case test and is a letter,
            // so it counts toward no class.
            if (Character.isDigit(c)) {
                digits++;
            } else if (Character.isLowerCase(c)) {
                lowercase++;
            } else if (Character.isUpperCase(c)) {
                uppercase++;
            } else if (!Character.isLetter(c)) {
                special++;
            }
            // The run restarts at 1 on each new character: for "abbbc" the runs are 1, 1, 2, 3, 1,
            // giving longestRun 3.
            run = (i > 0 && password.charAt(i - 1) == c) ? run + 1 : 1;
            longestRun = Math.max(longestRun, run);
        }
        PasswordRules rules = this.rules;
        // The length is counted in UTF-16 chars, so a character outside the basic plane counts as
        // two.
        boolean lengthValid = password.length() >= rules.getMinLength() && password.length() <= rules.getMaxLength();
        boolean digitsValid = digits >= rules.getMinDigits();
        boolean lowercaseValid = lowercase >= rules.getMinLowercase();
        boolean uppercaseValid = uppercase >= rules.getMinUppercase();
        boolean repeatedCharsValid = longestRun <= rules.getMaxRepeatedChars();
        boolean specialCharsValid = special >= rules.getMinSpecialChars();
        boolean valid = lengthValid && digitsValid && lowercaseValid && uppercaseValid && repeatedCharsValid && specialCharsValid;
        return new PasswordValidationResult(valid, lengthValid, digitsValid, lowercaseValid, uppercaseValid, repeatedCharsValid, specialCharsValid, rules);
    }
}
