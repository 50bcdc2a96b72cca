package app.validation;

/**
 * Checks the INN of a private person: twelve digits whose last two are the check digits computed
 * from the ones before them (weighted sums modulo 11, then modulo 10).
 */
public final class InnValidator {
    public static final InnValidator INSTANCE = new InnValidator();
    public static final InnValidator Companion = INSTANCE;
    public static final InnValidator instance = INSTANCE;

    private static final int[] WEIGHTS_11 = {7, 2, 4, 10, 3, 5, 9, 4, 6, 8};
    private static final int[] WEIGHTS_12 = {3, 7, 2, 4, 10, 3, 5, 9, 4, 6, 8};

    private InnValidator() {
    }

    public final boolean isValid(String inn) {
        if (inn == null || inn.length() != 12) {
            return false;
        }
        for (int i = 0; i < inn.length(); i++) {
            if (!Character.isDigit(inn.charAt(i))) {
                return false;
            }
        }
        return checkDigit(inn, WEIGHTS_11) == digit(inn, 10) && checkDigit(inn, WEIGHTS_12) == digit(inn, 11);
    }

    public final boolean isPrivatePersonInn(String inn) {
        return isValid(inn);
    }

    private static int checkDigit(String inn, int[] weights) {
        int sum = 0;
        for (int i = 0; i < weights.length; i++) {
            sum += weights[i] * digit(inn, i);
        }
        return (sum % 11) % 10;
    }

    private static int digit(String inn, int index) {
        return inn.charAt(index) - '0';
    }
}
