package di;

import app.di.AppComponent;

/**
 * Implemented by the Application: hands the app's component to the screens, dialogs and services
 * that inject themselves. Callers know the one method under three names.
 */
public interface AppComponentProvider {
    AppComponent provideComponent();

    default AppComponent getComponent() {
        return provideComponent();
    }

    default AppComponent getAppComponent() {
        return provideComponent();
    }
}
