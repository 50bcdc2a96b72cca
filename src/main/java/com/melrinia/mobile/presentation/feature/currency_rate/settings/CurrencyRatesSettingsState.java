/*
 * Immutable snapshot of the settings screen: the list of rate settings plus a refreshing flag.
 * Changes are made by copying through copy or copy$default, since both fields are final. equals
 * and hashCode cover both fields, which lets the activity's structural equality policy tell real
 * changes from repeats. Factory.empty gives the starting value.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import kotlinx.collections.immutable.PersistentList;

import app.currency.CurrencyRateSettingsItem;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;

public final class CurrencyRatesSettingsState {
    public static final Factory Companion = new Factory();
    /**
     * PersistentList is an immutable list, so a state's list cannot change after construction.
     */
    private final PersistentList<CurrencyRateSettingsItem> ratesSettings;
    private final boolean isRefreshing;

    public CurrencyRatesSettingsState(PersistentList<CurrencyRateSettingsItem> ratesSettings, boolean isRefreshing) {
        this.ratesSettings = ratesSettings;
        this.isRefreshing = isRefreshing;
    }

    // Bits of mask mark the arguments that keep the current value
    public static CurrencyRatesSettingsState copy$default(CurrencyRatesSettingsState state,
                                                          PersistentList ratesSettings,
                                                          boolean isRefreshing,
                                                          int mask,
                                                          Object marker) {
        // Example: mask 2 gives 2 & 1 = 0, so the passed list is used, and 2 & 2 = 2, so
        // isRefreshing comes from state. Mask 3 keeps both fields and yields an equal copy.
        if ((mask & 1) != 0) {
            ratesSettings = state.ratesSettings;
        }

        if ((mask & 2) != 0) {
            isRefreshing = state.isRefreshing;
        }

        return state.copy(ratesSettings, isRefreshing);
    }

    public final CurrencyRatesSettingsState copy(PersistentList<CurrencyRateSettingsItem> ratesSettings, boolean isRefreshing) {
        return new CurrencyRatesSettingsState(ratesSettings, isRefreshing);
    }

    public final PersistentList<CurrencyRateSettingsItem> getRatesSettings() {
        return this.ratesSettings;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CurrencyRatesSettingsState)) {
            return false;
        } else {
            CurrencyRatesSettingsState state = (CurrencyRatesSettingsState) o;

            // Intrinsics.areEqual compares with equals and treats two nulls as equal. Lists with
            // the same items in the same order therefore match even when they are different
            // objects.
            if (!Intrinsics.areEqual(this.ratesSettings, state.ratesSettings)) {
                return false;
            }

            return this.isRefreshing == state.isRefreshing;
        }
    }

    @Override
    public int hashCode() {
        // Example: the list's hash times 31, plus 1231 for true or 1237 for false. It uses the
        // same two fields as equals, so equal states hash alike.
        return this.ratesSettings.hashCode() * 31 + Boolean.hashCode(this.isRefreshing);
    }

    @Override
    public String toString() {
        PersistentList settings = this.ratesSettings;
        boolean refreshing = this.isRefreshing;
        // Output has the form CurrencyRatesSettingsState(ratesSettings=<list text>,
        // isRefreshing=false).
        return "CurrencyRatesSettingsState(ratesSettings=" + settings + ", isRefreshing=" + refreshing + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Starts with isRefreshing false and the list from ExtensionsKt.persistentListOf().
         */
        public final CurrencyRatesSettingsState empty() {
            return new CurrencyRatesSettingsState(ExtensionsKt.persistentListOf(), false);
        }
    }
}
