package payment.hcs;

import entity.Notification;
import feedback.NotificationFormatterResult;

import app.base.BaseView;

import entity.Sender;

/**
 * The screen that shows unanswered notifications one at a time, driven by the lanletia
 * NotificationPresenter: the sender of the current notification, the list, and the load and
 * confirm states.
 */
public interface NotificationView extends BaseView {

    void showSender(Sender sender);

    void showContent();

    /** The current notification and the request its content holds. */
    void showNotification(Notification notification, NotificationFormatterResult formatted);

    void showLoading();

    void hideLoading();

    /** The current notification was answered and removed. */
    void onConfirmed();

    /** Scrolls to the notification at this position. */
    void setLastPosition(int position);

    /** No unanswered notification is left. */
    void showEmpty();

    void showLoadError();

    /** A null message shows the screen's generic error text. */
    void showErrorDefault(String message);

    /** Default-argument bridge: bit 1 of mask leaves the message out. */
    static void showErrorDefault$default(NotificationView view, String message, int mask, Object marker) {
        if ((mask & 1) != 0) {
            message = null;
        }
        view.showErrorDefault(message);
    }
}
