package platform;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import logging.FileNameFilter;

/**
 * Writes an uncaught crash to the app's file log, then hands it to the handler that was installed
 * before (the platform's, which ends the process on a device).
 */
public final class CrashLogger implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashLogger(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        FileNameFilter.INSTANCE.error("Crash", "Необработанная ошибка в потоке " + thread.getName() + " ("
                + this.context.getPackageName() + ")", throwable);
        if (this.previous != null) {
            this.previous.uncaughtException(thread, throwable);
        }
    }
}
