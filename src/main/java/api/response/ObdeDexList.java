/*
 * Wraps the client's card list of CardDto items and returns it as stored.
 */
package api.response;

import java.util.List;

/**
 * The client's cards.
 */
public final class ObdeDexList {
    private List<CardDto> cards;

    public final List<CardDto> getCards() {
        return this.cards;
    }
}
