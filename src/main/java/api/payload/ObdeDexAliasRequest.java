/*
 * Pairs a card id with its new alias, both required strings; an empty alias still passes, since
 * only null is checked.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives a corporate card a new alias; the alias is the body.
 */
public final class ObdeDexAliasRequest implements ApiRequest {
    public static final int $stable = 0;

    /**
     * The card is keyed by a string here, not by a number.
     */
    private final String cardId;
    private final String alias;

    public ObdeDexAliasRequest(String cardId, String alias) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.cardId = cardId;
        this.alias = alias;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final String getCardId() {
        return this.cardId;
    }
}
