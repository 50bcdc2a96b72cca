/*
 * Screen that shows one card transaction's details once the presenter loads them.
 */
package app.lorreren;

import app.base.BaseView;
import app.lorreren.model.TransactionScreenModel;

public interface ObdeDexTransactionView extends BaseView {
    void showTransactionInfo(TransactionScreenModel screenModel);
}
