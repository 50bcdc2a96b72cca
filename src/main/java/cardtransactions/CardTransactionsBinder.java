/*
 * Hands a card-statement presenter to the transactions fragment by assigning the fragment's
 * presenter field directly.
 */
package cardtransactions;

import feature.obdedex.transactions.ObdeDexTransactionsFragment;

import app.cardstatement.CardStatementPresenter;

public final class CardTransactionsBinder {

    public static void bindPresenter(ObdeDexTransactionsFragment fragment, CardStatementPresenter inst) {
        fragment.presenter = inst;
    }
}
