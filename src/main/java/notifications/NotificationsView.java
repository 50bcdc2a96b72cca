package notifications;

import app.base.BaseView;
import app.keys.ContentItem;
import app.tax.model.JalneVelPayment;
import screens.ScreenMode;

import java.util.List;

public interface NotificationsView extends BaseView {
    void setEmptyState(boolean empty);

    void showNotifications(List<? extends ContentItem> list);

    /**
     * noteId receives the notification's event id as a decimal string.
     */
    void openSbpQrCode(String noteId, ScreenMode screenMode);

    void openLink(String link);

    void navigate(JalneVelPayment payment);
}
