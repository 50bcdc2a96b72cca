/*
 * Screen contract driven by LoginPresenter: session state, terms visibility, login method, demo
 * login, OTP handoff after a successful login, errors, blocked accounts, help, and opening the
 * server's login Uri.
 */
package app.login2;

import android.net.Uri;

import app.model.enums.AuthType;
import app.base.BaseView;
import auth.params.OtpParam;
import selection.args.SelectionArgs;

public interface LoginView extends BaseView {
    void onDemoLogin(String accountToken, String internalId, String password);

    void openUri(Uri uri);

    void setLoggedIn(boolean z);

    void setTermsVisible(boolean z);

    void showAccountBlocked(String str);

    void showError(String str, AuthType authType);

    void showHelp();

    void showLoginMethod(AuthType authType);

    /**
     * The OtpParam carries the credentials and OTP settings, and the SelectionArgs is the
     * presenter's tracker passed on unchanged.
     */
    void showLoginSuccess(String str, OtpParam otpParam, SelectionArgs selectionArgs);
}
