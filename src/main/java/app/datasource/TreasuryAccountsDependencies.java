package app.datasource;

import app.api.bindings.TreasuryAccountsDs;
import app.component.TreasuryAccountsDataSources;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one TreasuryAccountsDs. It goes through Intrinsics.checkNotNullParameter under its parameter name before it is
 * stored.
 */
public final class TreasuryAccountsDependencies implements TreasuryAccountsDataSources {
    private final TreasuryAccountsDs treasuryAccountsDs;

    public TreasuryAccountsDependencies(
            TreasuryAccountsDs treasuryAccountsDs
    ) {
        Intrinsics.checkNotNullParameter(treasuryAccountsDs, "treasuryAccountsDs");
        this.treasuryAccountsDs = treasuryAccountsDs;
    }

    @Override
    public TreasuryAccountsDs getTreasuryAccountsDs() {
        return this.treasuryAccountsDs;
    }
}
