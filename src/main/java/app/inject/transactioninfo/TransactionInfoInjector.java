/*
 * Sets the fragment's presenter field directly to the supplied ObdeDexTransactionInfoPresenter,
 * replacing any earlier value, with no null checks.
 */
package app.inject.transactioninfo;

import app.lorreren.ObdeDexTransactionInfoPresenter;

import com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.ObdeDexTransactionInfoFragment;

public final class TransactionInfoInjector {

    public static void inject(ObdeDexTransactionInfoFragment fragment, ObdeDexTransactionInfoPresenter presenter) {
        fragment.presenter = presenter;
    }

}
