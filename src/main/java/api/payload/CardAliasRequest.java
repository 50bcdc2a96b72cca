package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives a card account a new alias; the alias is the body.
 */
public final class CardAliasRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long accountId;
    private final String alias;

    public CardAliasRequest(long accountId, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.accountId = accountId;
        this.alias = alias;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final String getAlias() {
        return this.alias;
    }
}
