package cardtransactions;

import feature.obdedex.transactions.ObdeDexTransactionsFragment;

import app.cards2.CardListPresenter;

public final class CardTransactionsBinder {

    /**
     * Injects the presenter by assigning the fragment's field directly, without any checks.
     */
    public static void bindPresenter(ObdeDexTransactionsFragment fragment, CardListPresenter inst) {
        fragment.presenter = inst;
    }
}
