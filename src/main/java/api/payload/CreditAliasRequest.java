/*
 * Pairs a credit id with a non-null alias; the id is a primitive and unchecked, and an empty alias
 * passes the null check.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives a credit a new alias; the alias is the body.
 */
public final class CreditAliasRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long creditId;
    private final String alias;

    public CreditAliasRequest(long creditId, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.creditId = creditId;
        this.alias = alias;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final long getCreditId() {
        return this.creditId;
    }
}
