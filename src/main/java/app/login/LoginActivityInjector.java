/*
 * Assigns a LoginPresenter directly to the presenter field of a LoginActivity.
 */
package app.login;

import app.login2.LoginPresenter;

import com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity;

public final class LoginActivityInjector {
    public static void injectCallback(LoginActivity loginActivity, LoginPresenter loginPresenter) {
        loginActivity.presenter = loginPresenter;
    }
}
