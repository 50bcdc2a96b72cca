package app.component;

import app.api.bindings.TreasuryAccountsDs;

/**
 * Treasury accounts as the tax and bank screens see them.
 */
public interface ServiceGroup12 extends TreasuryAccountsRepo {
    TreasuryAccountsDs getProvider1();
}
