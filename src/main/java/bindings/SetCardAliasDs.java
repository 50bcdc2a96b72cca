package bindings;

import api.payload.CardAliasRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * Sets the alias the client gave a card.
 */
public interface SetCardAliasDs {
    Completable runAction(CardAliasRequest request);

    default Completable setAlias(CardAliasRequest request) {
        return runAction(request);
    }
}
