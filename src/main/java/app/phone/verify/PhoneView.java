package app.phone.verify;

import app.base.BaseView;

/**
 * Screen callbacks for changing the phone number and reporting success.
 */
public interface PhoneView extends BaseView {
    void showPhoneNumber(String phoneNumber);

    void showSuccess();
}
