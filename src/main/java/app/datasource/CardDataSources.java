/*
 * Holds the three card data sources given to the constructor and returns them unchanged through
 * getters. Two getters carry @Override for CardDsComponent, and getObdeDexListDs carries none.
 * Each argument is null-checked before it is stored, and the fields are final, so the references
 * never change after construction.
 */
package app.datasource;

import bindings.CardInfoDs;
import bindings.CorpCardListDs;
import bindings.SetCardAliasDs;
import component.CardDsComponent;
import kotlin.jvm.internal.Intrinsics;

public final class CardDataSources implements CardDsComponent {
    private final CorpCardListDs obdeDexListDs;
    private final CardInfoDs cardInfoDs;
    private final SetCardAliasDs setCardAliasDs;
    
    public CardDataSources(final CorpCardListDs obdeDexListDs, final CardInfoDs cardInfoDs, final SetCardAliasDs setCardAliasDs) {
        Intrinsics.checkNotNullParameter(obdeDexListDs, "obdeDexListDs");
        Intrinsics.checkNotNullParameter(cardInfoDs, "cardInfoDs");
        Intrinsics.checkNotNullParameter(setCardAliasDs, "setCardAliasDs");
        this.obdeDexListDs = obdeDexListDs;
        this.cardInfoDs = cardInfoDs;
        this.setCardAliasDs = setCardAliasDs;
    }
    
    @Override
    public CardInfoDs getCardInfoDs() {
        return this.cardInfoDs;
    }
    
    @Override
    public SetCardAliasDs getSetCardAliasDs() {
        return this.setCardAliasDs;
    }
    
    public CorpCardListDs getObdeDexListDs() {
        return this.obdeDexListDs;
    }
}
