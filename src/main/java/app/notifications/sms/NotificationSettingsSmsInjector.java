/*
 * Lets the injection code set the fragment's public presenter field, which is read later through
 * requirePresenter.
 */
package app.notifications.sms;

import app.sms.SmsPresenter;

public final class NotificationSettingsSmsInjector {
    public static void setPresenter(NotificationSettingsSmsFragment instance, SmsPresenter presenter) {
        instance.presenter = presenter;
    }
}
