/*
 * Holds one currency's code, name and shown flag as an immutable value. getCode and getName return
 * the same fields as getCurrencyCode and getCurrencyName. Equality, hashing and the text form use
 * all three fields. The constructor rejects a null code or name, so both are always set.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether a currency is shown on the client's currency rates screen: the currency's code and name
 * and the state, 1 for shown.
 */
public final class CurrencyRatesSettingModel {
    private final String currencyCode;
    private final String currencyName;
    private final int enabled;

    /**
     * Throws through Intrinsics when the code or name is null. enabled is stored unchecked, so any
     * int, not only 0 or 1, is kept as given.
     */
    public CurrencyRatesSettingModel(String currencyCode, String currencyName, int enabled) {
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(currencyName, "currencyName");
        this.currencyCode = currencyCode;
        this.currencyName = currencyName;
        this.enabled = enabled;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    /**
     * A second name for the currency code, returning the same field as getCurrencyCode.
     */
    public final String getCode() {
        return this.currencyCode;
    }

    public final String getCurrencyName() {
        return this.currencyName;
    }

    public final String getName() {
        return this.currencyName;
    }

    public final int getEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyRatesSettingModel)) {
            return false;
        }
        CurrencyRatesSettingModel that = (CurrencyRatesSettingModel) other;
        return Intrinsics.areEqual(this.currencyCode, that.currencyCode) && Intrinsics.areEqual(this.currencyName, that.currencyName) && this.enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        // Code and name are non-null after the constructor, so their hashCode is called without a
        // guard. For example, with enabled 1 the result is (code hash * 31 + name hash) * 31 + 1.
        return (this.currencyCode.hashCode() * 31 + this.currencyName.hashCode()) * 31 + this.enabled;
    }

    @Override
    public String toString() {
        return "CurrencyRatesSettingModel(currencyCode=" + this.currencyCode + ", currencyName=" + this.currencyName + ", enabled=" + this.enabled + ")";
    }
}
