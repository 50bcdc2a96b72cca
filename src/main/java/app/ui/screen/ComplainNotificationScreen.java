package app.ui.screen;

import app.base.BaseView;

/**
 * The screen for complaining about a notification, as its logic sees it; it needs no more than
 * any screen does.
 */
public interface ComplainNotificationScreen extends BaseView {
}
