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
    void showNotifications(List<? extends ContentItem> items);

    void updateEmptyState(boolean isEmptyState);

    /** The list is hidden and its items dropped at once. */
    void clearNotifications();

    void showFilter(NotificationsFilterParam filter);

    void attachPagingUtils(PagingLoadUtils<NotificationItemModel> pagingLoadUtils);

    /*
     * The presenter's steps under the screen's names.
     */
    default void setItems(List<? extends ContentItem> items) {
        showNotifications(items);
    }

    default void setEmpty(boolean empty) {
        updateEmptyState(empty);
    }

    default void showEmptyState() {
        clearNotifications();
        updateEmptyState(true);
    }

    default void setAdapter(PagingLoadUtils<NotificationItemModel> adapter) {
        attachPagingUtils(adapter);
    }
}
