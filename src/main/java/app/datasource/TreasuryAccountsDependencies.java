package app.datasource;

import app.api.bindings.TreasuryAccountsDs;
import app.component.TreasuryAccountsDataSources;
import qt.o_2;

/**
 * Holds one TreasuryAccountsDs. It goes through o_2.f under its parameter name before it is
 * stored.
 */
public final class TreasuryAccountsDependencies implements TreasuryAccountsDataSources {
    private final TreasuryAccountsDs treasuryAccountsDs;

    public TreasuryAccountsDependencies(
            TreasuryAccountsDs treasuryAccountsDs
    ) {
        o_2.f(treasuryAccountsDs, "treasuryAccountsDs");
        this.treasuryAccountsDs = treasuryAccountsDs;
    }

    @Override
    public TreasuryAccountsDs getTreasuryAccountsDs() {
        return this.treasuryAccountsDs;
    }
}
