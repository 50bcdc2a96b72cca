package selectpayment;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseView;
import app.keys.ContentItem;

/**
 * The choice of payment orders for a credit tranche: the list (selectable or not), the selected
 * count, and the result handed back to the caller.
 */
public interface SelectPaymentOrderView extends BaseView {

    void showItems(List<? extends ContentItem> items);

    void setSelectionMode(boolean isSelectionMode);

    void setMenuItemVisible(boolean isVisible);

    void setAddButtonEnabled(boolean enabled);

    void showSelectedCount(int count);

    /** Closes the screen with the chosen payment ids and their total amount. */
    void returnResult(ArrayList<String> paymentsIds, String allAmount);

    void showEmptyState(boolean isEmpty);

    void setPaymentsInfoVisible(boolean isVisible);
}
