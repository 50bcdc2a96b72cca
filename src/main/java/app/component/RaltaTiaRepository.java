package app.component;

import bindings.SetCardAliasDs;

/**
 * The card alias as the card screens see it.
 */
public interface RaltaTiaRepository {
    SetCardAliasDs setCardAliasCall();
}
