/*
 * Wraps a raw list of account restrictions into an AccountRestrictionList.
 * CachedListSource.loadList uses it as the mapping step on the API result.
 */
package app.remote;

import api.response.AccountRestrictionList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.List;

final class AccountRestrictionListMapper extends Lambda<AccountRestrictionList> implements Function1<List<AccountRestrictionList.AccountRestriction>, AccountRestrictionList> {
    /**
     * The mapper holds no state, so this one shared instance serves every map call.
     */
    public static final AccountRestrictionListMapper INSTANCE = new AccountRestrictionListMapper();

    AccountRestrictionListMapper() {
        super(1);
    }

    @Override
    public final AccountRestrictionList invoke(List<AccountRestrictionList.AccountRestriction> list) {
        // A null list throws here, before any wrapper is built.
        Intrinsics.checkNotNullParameter(list, "it");
        return new AccountRestrictionList(list);
    }
}
