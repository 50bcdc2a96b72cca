/*
 * Callbacks the choose presenter drives: titles on attach, a no-accounts notice, and navigation to
 * payment or transfer creation carrying a TransferType.
 */
package payment.choose;

import app.base.BaseView;

import app.payment.SelectPaymentTypeScreenModel;

import nj.TransferType;

import java.util.HashMap;

public interface ChooseView extends BaseView {

    void onPaymentTypeChosen(TransferType transferType, boolean budgetValue);

    void showNoAccounts();

    void openCreateScreen(TransferType transferType, String accountKey, HashMap<String, String> params);

    void showTitles(SelectPaymentTypeScreenModel screenModel);

}
