package app.component;

import app.api.bindings.TreasuryAccountsDs;

/**
 * The treasury accounts data source a feature gets.
 */
public interface TreasuryAccountsDataSources {
    TreasuryAccountsDs getTreasuryAccountsDs();
}
