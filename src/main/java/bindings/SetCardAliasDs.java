package bindings;

import api.payload.CardAliasRequest;
import api.payload.ObdeDexAliasRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * Sets the alias the client gave a card.
 */
public interface SetCardAliasDs {
    Completable runAction(CardAliasRequest request);

    default Completable setAlias(CardAliasRequest request) {
        return runAction(request);
    }

    /**
     * The card screens name the card by its id as text.
     */
    default Completable setAlias(ObdeDexAliasRequest request) {
        return runAction(new CardAliasRequest(Long.parseLong(request.getCardId()), request.getAlias()));
    }
}
