package app.component;

import app.api.bindings.TreasuryAccountsDs;

/**
 * Treasury accounts as the bank BIC field sees them.
 */
public interface TreasuryAccountsRepository {
    TreasuryAccountsDs getAccountsLoader();
}
