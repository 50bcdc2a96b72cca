package app.datasource;

import app.api.bindings.AccountRestrictionsDs;
import app.component.AccountRestrictionsDataSources;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one AccountRestrictionsDs. It goes through Intrinsics.checkNotNullParameter under its parameter name before it is
 * stored, and the getter returns that same reference.
 */
public final class AccountRestrictionsDependencies implements AccountRestrictionsDataSources {
    private final AccountRestrictionsDs accountRestrictionsDs;

    public AccountRestrictionsDependencies(
            AccountRestrictionsDs accountRestrictionsDs
    ) {
        Intrinsics.checkNotNullParameter(accountRestrictionsDs, "accountRestrictionsDs");
        this.accountRestrictionsDs = accountRestrictionsDs;
    }

    @Override
    public AccountRestrictionsDs getAccountRestrictionsDs() {
        return this.accountRestrictionsDs;
    }
}
