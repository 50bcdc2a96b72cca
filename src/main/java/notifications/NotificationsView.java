/*
 * Screen callbacks the notifications presenter drives on top of BaseView: empty state, list
 * rendering, QR code display, opening links, payment navigation and a titled message dialog.
 */
package notifications;

import app.base.BaseView;
import app.keys.ContentItem;
import app.tax.model.JalneVelPayment;
import qr.QrViewType;

import java.util.List;

public interface NotificationsView extends BaseView {
    void setEmptyState(boolean empty);

    void showNotifications(List<? extends ContentItem> list);

    void openSbpQrCode(String noteId, QrViewType screenMode);

    void openLink(String link);

    void navigate(JalneVelPayment payment);

    /**
     * A message about the notification with this title.
     */
    void showMessageDialog(String title);
}
