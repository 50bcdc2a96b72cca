package component;

import bindings.CardInfoDs;
import bindings.CorpCardListDs;
import bindings.SetCardAliasDs;

/**
 * The card data sources: card info, the card alias and the corporate card list.
 */
public interface CardDsComponent {
    CardInfoDs getCardInfoDs();

    SetCardAliasDs getSetCardAliasDs();

    CorpCardListDs getObdeDexListDs();
}
