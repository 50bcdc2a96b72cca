/*
 * Opens card info from a CardInfoFragment screen; a Builder takes the card id before build returns
 * the navigator.
 */
package app.cards.nav;

import com.melrinia.mobile.presentation.feature.corporate_cards.card_info.CardInfoFragment;

public interface CardInfoNavigator {

    void openCardInfo(CardInfoFragment screen);

    interface Builder {

        Builder withCardId(String cardId);

        CardInfoNavigator build();
    }
}
