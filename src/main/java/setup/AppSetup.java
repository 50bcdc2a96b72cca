package setup;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;

/**
 * App-wide settings made once at start: the app follows the system's light or dark mode (its
 * theme is a DayNight theme).
 */
public final class AppSetup {
    public static final AppSetup INSTANCE = new AppSetup();

    private AppSetup() {
    }

    public final void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
