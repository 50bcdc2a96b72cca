package app.sms;

import androidx.annotation.NonNull;

import app.base.BaseView;

/**
 * View side of the SMS channel settings screen, driven by SmsPresenter.
 */
public interface SmsView extends BaseView {
    void showPhoneNumber(@NonNull String phoneNumber);

    void showCodeInput();
}
