/*
 * PIN change screen; redeclaring showErrorMessage(int) replaces BaseView's default, so
 * implementors must supply it.
 */
package app.pin3;

import app.base.BaseView;

public interface PinChangeView extends BaseView {
    void close();

    void savePin(String pin);

    void setFirstPinValid(boolean isValid);

    void setResult(boolean isSuccess);

    void showErrorMessage(int errorId);
}
