/*
 * Contract the cash request screen implements so CashRequestPresenter can push deposit and
 * withdrawal state, Destination rows, a cash message and cash details JSON.
 */
package app.transfer;

import app.base.BaseView;
import destination.Destination;
import app.model.enums.AccountType2;

import java.util.List;

public interface CashRequestView extends BaseView {
    void showCashDetailsJson(String json);

    void showCashMessage(String message);

    void showSymbolList(List<Destination> destinations);

    void showTypeState(boolean availableDeposit, boolean availableWithdrawal, AccountType2 defaultType);
}
