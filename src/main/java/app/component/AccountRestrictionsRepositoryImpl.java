/*
 * Hands ServiceGroup16's first provider straight through from the injected data sources.
 */
package app.component;

import app.api.bindings.AccountRestrictionsDs;
import kotlin.jvm.internal.Intrinsics;

/**
 * The account restrictions repository over the account restrictions data source.
 */
public final class AccountRestrictionsRepositoryImpl implements ServiceGroup16 {
    private final AccountRestrictionsDataSources dataSources;

    public AccountRestrictionsRepositoryImpl(AccountRestrictionsDataSources dataSources) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        this.dataSources = dataSources;
    }

    @Override
    public AccountRestrictionsDs getProvider1() {
        // Asks the data sources again on every call, so nothing is cached here.
        return this.dataSources.getAccountRestrictionsDs();
    }
}
