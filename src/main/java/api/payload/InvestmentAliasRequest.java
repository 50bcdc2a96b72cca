package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives an investment a new alias; the alias is the body.
 */
public final class InvestmentAliasRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long id;
    private final String alias;

    public InvestmentAliasRequest(long id, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.id = id;
        this.alias = alias;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final long getId() {
        return this.id;
    }
}
