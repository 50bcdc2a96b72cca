/*
 * Declares injection into LoginActivity, and a builder that takes an ActivityModule and
 * SelectionArgs before build produces the listener.
 */
package app.ui.login;

import modules.ActivityModule;

import com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity;

import selection.args.SelectionArgs;

public interface LoginScreenListener {
    interface LoginComponentBuilder {
        LoginComponentBuilder withRouter(ActivityModule router);
        LoginComponentBuilder withPresenterModule(SelectionArgs args);
        LoginScreenListener build();
    }
    void inject(LoginActivity login);
}
