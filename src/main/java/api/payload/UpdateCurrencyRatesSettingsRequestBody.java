/*
 * Carries a required list of currency pair settings, each naming a source currency, a target
 * currency and an integer state. Equality and hashing delegate to the list.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCurrencyRatesSettingsRequestBody {
    private final List<CurrencyRatesSetting> newCurrencyRatesSettings;

    /**
     * Has no equals or hashCode, so list equality compares settings by identity: two bodies built
     * from separate but identical settings lists are not equal.
     */
    public static final class CurrencyRatesSetting {
        private final String currencyFrom;
        private final String currencyTo;
        /**
         * Stored as given; nothing here limits its range.
         */
        private final int state;

        public CurrencyRatesSetting(String currencyFrom, String currencyTo, int state) {
            Intrinsics.checkNotNullParameter(currencyFrom, "currencyFrom");
            Intrinsics.checkNotNullParameter(currencyTo, "currencyTo");
            this.currencyFrom = currencyFrom;
            this.currencyTo = currencyTo;
            this.state = state;
        }
    }

    public UpdateCurrencyRatesSettingsRequestBody(List<CurrencyRatesSetting> newCurrencyRatesSettings) {
        Intrinsics.checkNotNullParameter(newCurrencyRatesSettings, "newCurrencyRatesSettings");
        this.newCurrencyRatesSettings = newCurrencyRatesSettings;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateCurrencyRatesSettingsRequestBody)) {
            return false;
        }
        UpdateCurrencyRatesSettingsRequestBody updateCurrencyRatesSettingsRequestBody = (UpdateCurrencyRatesSettingsRequestBody) other;
        // Delegates to List equality, which compares elements pairwise in order, so the same
        // settings in a different order are unequal.
        return Intrinsics.areEqual(this.newCurrencyRatesSettings, updateCurrencyRatesSettingsRequestBody.newCurrencyRatesSettings);
    }

    @Override
    public int hashCode() {
        // Delegates to the list's hashCode, which combines the element hashes in order; since the
        // elements use identity hashes, the result depends on which instances are held.
        return this.newCurrencyRatesSettings.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateCurrencyRatesSettingsRequestBody(newCurrencyRatesSettings=" + this.newCurrencyRatesSettings + ")";
    }
}
