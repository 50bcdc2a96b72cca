/*
 * Wraps the string that the contractor account creation call returns in an AccountId.
 * ApiMapRepository uses it as its map step.
 */
package app.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import response.AccountId;
import kotlin.jvm.internal.Lambda;

final class StringToModelMapper extends Lambda<AccountId> implements Function1<String, AccountId> {
    /**
     * Shared, stateless instance used as the mapping function.
     */
    public static final StringToModelMapper INSTANCE = new StringToModelMapper();

    StringToModelMapper() {
        super(1);
    }

    @Override
    public final AccountId invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountId(it);
    }
}
