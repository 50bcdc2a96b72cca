/*
 * Lists what the payment confirmation presenter asks its screen to do: report unavailability, move
 * on, list tokens and show the confirmation state or code.
 */
package app.payment.confirm2;

import app.base.BaseView;
import app.model.TokenListsModel;

import java.util.List;

public interface PaymentView extends BaseView {
    void showUnavailable();

    void navigateNext();

    void showFilteredItems(List<TokenListsModel.TokenInfoModel> filteredItems);

    void showConfirmationState(boolean showVskMode, String confirmationCode, String vskSerial, boolean hasSmsOption);

    void showConfirmationCode(String confirmationCode);
}
