/*
 * Lists what the presenter asks of its screen: open a tapped account, replace the shown rows and
 * show a load-error state.
 */
package app.accountlist;

import app.keys.ContentItem;
import app.base.BaseView;
import java.util.List;
import app.account.select.Account;

public interface AccountListView extends BaseView {
   void openItem(Account item);

   void showAccounts(List<? extends ContentItem> items);

   void showLoadError();
}
