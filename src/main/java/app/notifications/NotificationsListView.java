package app.notifications;

import app.base.BaseView;
import app.filter.NotificationsFilterParam;
import app.keys.ContentItem;
import app.notifications.model.NotificationItemModel;

import java.util.List;

import paging.PagingLoadUtils;

/**
 * The notifications list screen as NotificationsPresenter drives it: the items grouped by date,
 * the empty state, the chosen client filter and the paging helper of the list.
 */
public interface NotificationsListView extends BaseView {
    void setItems(List<? extends ContentItem> items);

    void setEmpty(boolean empty);

    void showEmptyState();

    void showFilter(NotificationsFilterParam filter);

    void setAdapter(PagingLoadUtils<NotificationItemModel> adapter);
}
