/*
 * Exposes one TreasuryAccountsDataSources through ServiceGroup12, TreasuryAccountsRepo and
 * TreasuryAccountsRepository. getProvider1, getTreasuryAccountsApi and getAccountsLoader all ask
 * the source again for its TreasuryAccountsDs, so any caching or sharing of instances is the
 * source's.
 */
package app.component;

import app.api.bindings.TreasuryAccountsDs;
import kotlin.jvm.internal.Intrinsics;

/**
 * The treasury accounts repositories over the treasury accounts data source.
 */
public final class TreasuryAccountsRepositoryImpl implements ServiceGroup12, TreasuryAccountsRepo {
    private final TreasuryAccountsDataSources dataSources;

    public TreasuryAccountsRepositoryImpl(TreasuryAccountsDataSources dataSources) {
        // A null source fails here rather than at the first lookup.
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        this.dataSources = dataSources;
    }

    @Override
    public TreasuryAccountsDs getProvider1() {
        return this.dataSources.getTreasuryAccountsDs();
    }

    @Override
    public TreasuryAccountsDs getTreasuryAccountsApi() {
        return this.dataSources.getTreasuryAccountsDs();
    }

    @Override
    public TreasuryAccountsDs getAccountsLoader() {
        return this.dataSources.getTreasuryAccountsDs();
    }
}
