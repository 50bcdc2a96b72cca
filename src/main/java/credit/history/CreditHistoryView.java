/*
 * Screen contract that CreditHistoryPresenter drives. It covers schedule entries with a
 * highlighted index, the payments of one year, an empty-state flag and the detail of a tapped
 * payment.
 */
package credit.history;

import app.base.BaseView;
import app.keys.ContentItem;

import credit.schedule.CreditPaymentScheduleItem;
import credit.schedule.CreditScheduleEntry;

import java.util.List;

public interface CreditHistoryView extends BaseView {

    void showItems(List<CreditScheduleEntry> schedule, int selectedIndex, int position);

    void showTransactions(List<? extends ContentItem> items);

    void setEmptyState(boolean param);

    void showModel(CreditPaymentScheduleItem model);

}
