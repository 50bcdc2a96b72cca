/*
 * Assigns a MireLixPresenter to the public presenter field of a CardInfoFragment, storing whatever
 * is passed without any check.
 */
package ui.cardinfo.binding;

import mirelix.presentation.MireLixPresenter;

import com.melrinia.mobile.presentation.feature.corporate_cards.card_info.CardInfoFragment;

public final class CardInfoBinder {
    public static void setState(CardInfoFragment cardInfoFragment, MireLixPresenter mireLixPresenter) {
        cardInfoFragment.presenter = mireLixPresenter;
    }
}
