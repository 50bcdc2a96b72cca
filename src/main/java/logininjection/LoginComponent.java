package logininjection;

import com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity;

import modules.ActivityModule;

import selection.args.SelectionArgs;

/**
 * The login screen's component: the router of the screen and the deep link it was opened with go
 * in through the builder; inject fills the screen's presenter.
 */
public interface LoginComponent {
    void inject(LoginActivity activity);

    interface Builder {
        Builder withRouter(ActivityModule activityModule);

        /**
         * The deep link the app was opened with, or null.
         */
        Builder withPresenterModule(SelectionArgs deepLinkArgs);

        LoginComponent build();
    }
}
