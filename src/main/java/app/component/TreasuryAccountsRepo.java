package app.component;

import app.api.bindings.TreasuryAccountsDs;

/**
 * Treasury accounts as the treasury bank loader is built with.
 */
public interface TreasuryAccountsRepo extends TreasuryAccountsRepository {
    TreasuryAccountsDs getTreasuryAccountsApi();
}
