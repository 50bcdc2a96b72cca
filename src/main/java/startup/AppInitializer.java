package startup;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import logging.FileNameFilter;
import logtag.LogTag;

/**
 * The first start step after the file log: records in the log that the app starts, with its
 * package, so that a shared log shows where each run begins.
 */
public final class AppInitializer {
    public static final AppInitializer INSTANCE = new AppInitializer();

    private AppInitializer() {
    }

    public final void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        FileNameFilter.INSTANCE.log(LogTag.of(this), "Запуск приложения " + application.getPackageName());
    }
}
