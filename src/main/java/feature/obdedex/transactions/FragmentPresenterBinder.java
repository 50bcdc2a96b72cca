/*
 * Assigns a CardStatementPresenter to the transactions fragment's presenter field, replacing any
 * earlier one; getPresenter then returns it.
 */
package feature.obdedex.transactions;

import app.cardstatement.CardStatementPresenter;

public final class FragmentPresenterBinder {
    public static void setPresenter(ObdeDexTransactionsFragment obdeDexTransactionsFragment, CardStatementPresenter cardStatementPresenter) {
        obdeDexTransactionsFragment.presenter = cardStatementPresenter;
    }
}
