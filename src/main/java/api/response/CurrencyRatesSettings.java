/*
 * Read-only list of Setting entries, each pairing a currency code with an alternative code.
 */
package api.response;

import java.util.List;

/**
 * The client's settings for the currency rates screen.
 */
public final class CurrencyRatesSettings {
    private List<Setting> settings;

    public final List<Setting> getSettings() {
        return this.settings;
    }

    /**
     * Both codes are plain text, null when unset, and are not checked against each other.
     */
    public static final class Setting {
        private String currencyCode;
        private String alternativeCode;

        public final String getCurrencyCode() {
            return this.currencyCode;
        }

        public final String getAlternativeCode() {
            return this.alternativeCode;
        }
    }
}
