package app.rules;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Currency rules for accounts. A value is a currency code (alphabetic like "RUB", the old "RUR",
 * or numeric like "643" and the account-number form "810") or a 20-digit account number, whose
 * digits 6-8 hold the currency. Ruble accounts are the special ones: only they are summed, sorted
 * first, paid to budget and restored; the sets below hold the ruble codes.
 */
public final class AccountIdRules {
    public static final AccountIdRules INSTANCE = new AccountIdRules();
    public static final AccountIdRules Companion = INSTANCE;
    public static final AccountIdRules instance = INSTANCE;

    private static final Set<String> RUBLE_CODES = SetsKt.setOf("RUB", "RUR", "643", "810");
    private static final Map<String, String> ALPHA_CODES = new LinkedHashMap<>();
    private static final Map<String, String> SYMBOLS = new LinkedHashMap<>();

    static {
        ALPHA_CODES.put("643", "RUB");
        ALPHA_CODES.put("810", "RUB");
        ALPHA_CODES.put("RUR", "RUB");
        ALPHA_CODES.put("840", "USD");
        ALPHA_CODES.put("978", "EUR");
        ALPHA_CODES.put("156", "CNY");
        ALPHA_CODES.put("826", "GBP");
        ALPHA_CODES.put("756", "CHF");
        ALPHA_CODES.put("392", "JPY");
        ALPHA_CODES.put("398", "KZT");
        ALPHA_CODES.put("933", "BYN");
        ALPHA_CODES.put("949", "TRY");
        ALPHA_CODES.put("356", "INR");
        ALPHA_CODES.put("051", "AMD");
        ALPHA_CODES.put("344", "HKD");
        SYMBOLS.put("RUB", "\u20bd");
        SYMBOLS.put("USD", "$");
        SYMBOLS.put("EUR", "\u20ac");
        SYMBOLS.put("CNY", "\u00a5");
        SYMBOLS.put("GBP", "\u00a3");
        SYMBOLS.put("CHF", "Fr");
        SYMBOLS.put("JPY", "\u00a5");
        SYMBOLS.put("KZT", "\u20b8");
        SYMBOLS.put("BYN", "Br");
        SYMBOLS.put("TRY", "\u20ba");
        SYMBOLS.put("INR", "\u20b9");
        SYMBOLS.put("AMD", "\u058f");
        SYMBOLS.put("HKD", "HK$");
    }

    private AccountIdRules() {
    }

    public final Set<String> getCurrencies() {
        return RUBLE_CODES;
    }

    public final Set<String> getSupportedCurrencies() {
        return RUBLE_CODES;
    }

    public final Set<String> getAllowedCurrencies() {
        return RUBLE_CODES;
    }

    public final Set<String> getAllowedIds() {
        return RUBLE_CODES;
    }

    public final Set<String> allowedIds() {
        return RUBLE_CODES;
    }

    public final Set<String> getExcludedCategories() {
        return RUBLE_CODES;
    }

    public static final Set<String> accountTypes() {
        return RUBLE_CODES;
    }

    /** True for a ruble currency code or a ruble account number. */
    public final boolean isRuble(String value) {
        String code = currencyOf(value);
        return code != null && RUBLE_CODES.contains(code);
    }

    public final boolean isSpecialId(String value) {
        return isRuble(value);
    }

    public final boolean isValid(String value) {
        return isRuble(value);
    }

    public final boolean isBlank(String value) {
        return isRuble(value);
    }

    public final boolean forCurrency(String value) {
        return isRuble(value);
    }

    public static final boolean isRestorable(String value) {
        return INSTANCE.isRuble(value);
    }

    public static final boolean isRubCurrency(String value) {
        return INSTANCE.isRuble(value);
    }

    /** The alphabetic code of a currency code: "643", "810" and "RUR" give "RUB"; unknown codes stay. */
    public final String toAlphaCode(String code) {
        if (code == null) {
            return null;
        }
        String upper = code.trim().toUpperCase(Locale.ROOT);
        String alpha = ALPHA_CODES.get(upper);
        return alpha != null ? alpha : upper;
    }

    /** The currency symbol for a currency code or an account number, or null when unknown. */
    public final String getCurrencySymbol(String value) {
        String code = currencyOf(value);
        if (code == null) {
            return null;
        }
        return SYMBOLS.get(toAlphaCode(code));
    }

    public final String normalize(String value) {
        return getCurrencySymbol(value);
    }

    public final String iconTitle(String value) {
        return getCurrencySymbol(value);
    }

    public final String extractId(String value) {
        return getCurrencySymbol(value);
    }

    public final String format(String value) {
        return getCurrencySymbol(value);
    }

    // An account number carries its currency in digits 6-8 (index 5 to 8).
    private final String currencyOf(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        if (trimmed.length() == 20 && isDigits(trimmed)) {
            trimmed = trimmed.substring(5, 8);
        }
        if (trimmed.length() == 0) {
            return null;
        }
        return trimmed.toUpperCase(Locale.ROOT);
    }

    private static final boolean isDigits(String value) {
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
