package format;

import money.MoneyFormatter;

/**
 * Currency signs (see MoneyFormatter): "₽" for RUB, "$", "€"; other codes stand for themselves.
 */
public final class CurrencyFormatter {
    public static final CurrencyFormatter INSTANCE = new CurrencyFormatter();

    private CurrencyFormatter() {
    }

    /**
     * Null for a null or empty code.
     */
    public final String getSymbol(String currency) {
        if (currency == null || currency.length() == 0) {
            return null;
        }
        return MoneyFormatter.currencySymbol(currency);
    }
}
