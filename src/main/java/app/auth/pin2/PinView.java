/*
 * Callbacks through which PinPresenter drives the PIN screen: PIN errors by string resource id,
 * two success variants carrying session id and credentials, a generic error, and closing.
 */
package app.auth.pin2;

import app.base.BaseView;

import selection.args.SelectionArgs;

public interface PinView extends BaseView {

    void showPinErrorMessage(int stringId);

    void setPinErrorVisible(boolean visible);

    void showPinSuccessWithCredentials(String pin, String sessionId, String internalId, String password, SelectionArgs resultCallback);

    void finish();

    void showLoginSuccess(String sessionId, String internalId, String password, SelectionArgs resultCallback);

    void showGenericError();

    void hideProgress();
}
