package di;

import app.di.AppComponent;

import com.melrinia.mobile.App;

/**
 * The application's root component. It fills App's fields (inject) and is itself the
 * presentation component (AppComponent) that screens, dialogs and services reach through App.
 * DaggerApplicationComponent implements it.
 */
public interface ApplicationComponent extends AppComponent {
    void inject(App app);

    interface Builder {
        Builder application(App application);

        ApplicationComponent build();
    }
}
